// Stand-in for the MuPDF viewer library (com.artifex.mupdfdemo, not served; native); see README,
// "Stand-ins". Written from EditPdfActivity's calls; pages, text and annotations go through
// pdfbox-android, and pages are drawn as blank sheets with the annotations, selection and hits.
package com.artifex.mupdfdemo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The pages, with the mode that decides what a touch on a page does. */
public class MuPDFReaderView extends ReaderView {
    public enum Mode {
        Viewing, Selecting, Drawing
    }

    private Mode mode = Mode.Viewing;
    private MuPDFReaderViewListener listener;

    public MuPDFReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(MuPDFReaderViewListener listener) {
        this.listener = listener;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    Mode getMode() {
        return mode;
    }

    void onHit(Hit hit) {
        if (listener == null) return;
        listener.onHit(hit);
        if (hit == Hit.Nothing) listener.onTapMainDocArea();
    }

    @Override
    protected void onMoveToChild(int i) {
        if (listener != null) listener.onMoveToChild(i);
    }

    /** The current search result is drawn on its page. */
    @Override
    protected void onChildSetup(int i, View v) {
        SearchTaskResult result = SearchTaskResult.get();
        ((MuPDFPageView) v).setSearchBoxes(result != null && result.pageNumber == i ? result.searchBoxes : null);
    }
}
