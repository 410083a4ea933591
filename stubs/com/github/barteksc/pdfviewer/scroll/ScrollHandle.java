// Stand-in for android-pdf-viewer's scroll handle type (the viewer needs native pdfium); see
// README, "Stand-ins".
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
