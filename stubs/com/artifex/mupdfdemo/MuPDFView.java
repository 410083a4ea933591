// Stand-in for the MuPDF viewer library (com.artifex.mupdfdemo, not served; native); see README,
// "Stand-ins". Written from EditPdfActivity's calls; pages, text and annotations go through
// pdfbox-android, and pages are drawn as blank sheets with the annotations, selection and hits.
package com.artifex.mupdfdemo;

/** A page as the editor acts on it. */
public interface MuPDFView {
    void releaseBitmaps();

    void deselectAnnotation();

    void deleteSelectedAnnotation();

    void deselectText();

    void cancelDraw();

    boolean copySelection();

    boolean markupSelection(Annotation.Type type);

    boolean saveDraw();
}
