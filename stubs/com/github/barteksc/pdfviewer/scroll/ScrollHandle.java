// Stand-in for android-pdf-viewer's scroll handle (the served build needs native pdfium); see
// README, "Stand-ins". The callers only pass null.
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
