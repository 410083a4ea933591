// Stand-in for android-pdf-viewer's listener (the served build needs native pdfium); see README,
// "Stand-ins".
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
