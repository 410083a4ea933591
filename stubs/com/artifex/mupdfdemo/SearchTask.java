// Stand-in for the MuPDF viewer library (com.artifex.mupdfdemo, not served; native); see README,
// "Stand-ins". Written from EditPdfActivity's calls; pages, text and annotations go through
// pdfbox-android, and pages are drawn as blank sheets with the annotations, selection and hits.
package com.artifex.mupdfdemo;

import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.IOException;

/**
 * Finds the next page with the text, off the main thread, going one way from the displayed page
 * (past the current result when that is on the displayed page). A hit reaches onTextFound; no hit
 * is said in a toast.
 */
public abstract class SearchTask {
    private final Context context;
    private final MuPDFCore core;
    private final Handler main = new Handler(Looper.getMainLooper());
    private int run;

    public SearchTask(Context context, MuPDFCore core) {
        this.context = context;
        this.core = core;
    }

    protected abstract void onTextFound(SearchTaskResult result);

    public void go(final String text, final int direction, int displayPage, final int searchPage) {
        final int start = searchPage == displayPage ? displayPage + direction : displayPage;
        final int thisRun = ++run;
        new Thread(() -> {
            SearchTaskResult found = null;
            for (int page = start; page >= 0 && page < core.countPages() && found == null; page += direction) {
                try {
                    RectF[] boxes = core.searchPage(page, text);
                    if (boxes.length > 0) found = new SearchTaskResult(text, page, boxes);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            final SearchTaskResult result = found;
            main.post(() -> {
                if (thisRun != run) return;
                if (result != null) {
                    onTextFound(result);
                } else {
                    Toast.makeText(context, searchPage == -1 ? "Text not found" : "No more results",
                            Toast.LENGTH_SHORT).show();
                }
            });
        }).start();
    }
}
