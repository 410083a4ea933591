// Stand-in for the MuPDF viewer library (com.artifex.mupdfdemo, not served; native); see README,
// "Stand-ins". Written from EditPdfActivity's calls; pages, text and annotations go through
// pdfbox-android, and pages are drawn as blank sheets with the annotations, selection and hits.
package com.artifex.mupdfdemo;

public class Annotation {
    /** The markups the editor adds. */
    public enum Type {
        HIGHLIGHT, UNDERLINE, STRIKEOUT, INK
    }
}
