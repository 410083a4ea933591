// Part of the stand-in for the office engine com.evtavo.office (a document renderer, not
// served); see README, "Stand-ins". The engine's scroll bar: a plain view that shows the
// position the engine reports.
package com.evtavo.office.wp.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ScrollBarView extends View {
    private int position;
    private int count;

    public ScrollBarView(Context context) {
        super(context);
    }

    public ScrollBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPosition(int position, int count) {
        this.position = position;
        this.count = count;
        invalidate();
    }

    public int getPosition() {
        return position;
    }

    public int getCount() {
        return count;
    }
}
