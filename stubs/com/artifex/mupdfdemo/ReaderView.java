// Stand-in for the MuPDF viewer library (com.artifex.mupdfdemo, not served; native); see README,
// "Stand-ins". Written from EditPdfActivity's calls; pages, text and annotations go through
// pdfbox-android, and pages are drawn as blank sheets with the annotations, selection and hits.
package com.artifex.mupdfdemo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;

/** Shows one page of its adapter at a time; a swipe on a page moves to the next or previous. */
public class ReaderView extends FrameLayout {
    private Adapter adapter;
    private int current;

    public ReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract static class ViewMapper {
        public abstract void applyToView(View view);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        current = 0;
        showCurrent();
    }

    public View getDisplayedView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    public int getDisplayedViewIndex() {
        return current;
    }

    /** A move to another page reports it through onMoveToChild. */
    public void setDisplayedViewIndex(int i) {
        if (adapter == null || i < 0 || i >= adapter.getCount() || i == current) return;
        current = i;
        showCurrent();
        onMoveToChild(i);
    }

    void moveBy(int pages) {
        setDisplayedViewIndex(current + pages);
    }

    public void applyToChildren(ViewMapper mapper) {
        for (int i = 0; i < getChildCount(); i++) mapper.applyToView(getChildAt(i));
    }

    public void resetupChildren() {
        for (int i = 0; i < getChildCount(); i++) onChildSetup(current, getChildAt(i));
    }

    protected void onChildSetup(int i, View v) {
    }

    protected void onMoveToChild(int i) {
    }

    private void showCurrent() {
        removeAllViews();
        if (adapter == null || adapter.getCount() == 0) return;
        View view = adapter.getView(current, null, this);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        onChildSetup(current, view);
    }
}
