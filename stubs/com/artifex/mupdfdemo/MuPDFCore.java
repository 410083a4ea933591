// Stand-in for the MuPDF viewer library (com.artifex.mupdfdemo, not served; native); see README,
// "Stand-ins". Written from EditPdfActivity's calls; pages, text and annotations go through
// pdfbox-android, and pages are drawn as blank sheets with the annotations, selection and hits.
package com.artifex.mupdfdemo;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDColor;
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDDeviceRGB;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationTextMarkup;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDBorderStyleDictionary;
import com.tom_roush.pdfbox.text.PDFTextStripper;
import com.tom_roush.pdfbox.text.TextPosition;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The open document. It is read into memory, so that save() writes the file it came from. Page
 * positions here are in points from the top left of the page.
 */
public class MuPDFCore {
    private final String path;
    private final PDDocument document;
    private final Map<Integer, List<TextChar>> texts = new HashMap<>();
    private boolean changes;

    /** Throws when the file is missing, is no PDF or needs a password. */
    public MuPDFCore(Context context, String path) throws Exception {
        PDFBoxResourceLoader.init(context.getApplicationContext());
        this.path = path;
        try (InputStream in = new FileInputStream(path)) {
            document = PDDocument.load(in);
        }
    }

    public synchronized int countPages() {
        return document.getNumberOfPages();
    }

    public boolean isUnencryptedPDF() {
        return !document.isEncrypted();
    }

    public boolean wasOpenedFromBuffer() {
        return false;
    }

    public synchronized boolean hasChanges() {
        return changes;
    }

    public synchronized void save() {
        try {
            document.save(path);
            changes = false;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** MuPDF reports form alerts between these; a document here raises none. */
    public void startAlerts() {
    }

    /**
     * Empty like startAlerts. In MuPDF it ends the wait for form alerts that startAlerts begins.
     */
    public void stopAlerts() {
    }

    public synchronized void onDestroy() {
        try {
            document.close();
        } catch (IOException ignored) {
        }
    }

    /** A glyph of a page with its box; a null box stands for the space between two words. */
    static class TextChar {
        final String text;
        final RectF box;

        TextChar(String text, RectF box) {
            this.text = text;
            this.box = box;
        }
    }

    synchronized PointF pageSize(int page) {
        PDRectangle box = document.getPage(page).getCropBox();
        return new PointF(box.getWidth(), box.getHeight());
    }

    synchronized List<TextChar> pageText(int page) throws IOException {
        List<TextChar> chars = texts.get(page);
        if (chars == null) {
            final List<TextChar> out = new ArrayList<>();
            PDFTextStripper stripper = new PDFTextStripper() {
                @Override
                protected void writeString(String text, List<TextPosition> positions) {
                    for (TextPosition p : positions) {
                        out.add(new TextChar(p.getUnicode(), new RectF(p.getXDirAdj(),
                                p.getYDirAdj() - p.getHeightDir(), p.getXDirAdj() + p.getWidthDirAdj(),
                                p.getYDirAdj())));
                    }
                    out.add(new TextChar(" ", null));
                }
            };
            stripper.setSortByPosition(true);
            stripper.setStartPage(page + 1);
            stripper.setEndPage(page + 1);
            stripper.getText(document);
            chars = out;
            texts.put(page, chars);
        }
        return chars;
    }

    /** The box of each place the text is on the page, case ignored. */
    synchronized RectF[] searchPage(int page, String text) throws IOException {
        List<TextChar> chars = pageText(page);
        StringBuilder all = new StringBuilder();
        List<Integer> owner = new ArrayList<>();
        for (int i = 0; i < chars.size(); i++) {
            String t = chars.get(i).text.toLowerCase(Locale.ROOT);
            all.append(t);
            for (int k = 0; k < t.length(); k++) owner.add(i);
        }
        String needle = text.toLowerCase(Locale.ROOT);
        List<RectF> boxes = new ArrayList<>();
        for (int at = all.indexOf(needle); at >= 0 && !needle.isEmpty(); at = all.indexOf(needle, at + 1)) {
            RectF box = null;
            for (int k = at; k < at + needle.length(); k++) {
                RectF b = chars.get(owner.get(k)).box;
                if (b == null) continue;
                if (box == null) box = new RectF(b);
                else box.union(b);
            }
            if (box != null) boxes.add(box);
        }
        return boxes.toArray(new RectF[0]);
    }

    synchronized List<RectF> annotationBoxes(int page) {
        List<RectF> boxes = new ArrayList<>();
        try {
            PDRectangle crop = document.getPage(page).getCropBox();
            for (PDAnnotation annotation : document.getPage(page).getAnnotations()) {
                PDRectangle r = annotation.getRectangle();
                if (r == null) continue;
                boxes.add(new RectF(r.getLowerLeftX() - crop.getLowerLeftX(),
                        crop.getUpperRightY() - r.getUpperRightY(),
                        r.getUpperRightX() - crop.getLowerLeftX(),
                        crop.getUpperRightY() - r.getLowerLeftY()));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return boxes;
    }

    /** A highlight, underline or strike-out over the given line boxes. */
    synchronized void addMarkup(int page, List<RectF> lines, Annotation.Type type) throws IOException {
        PDPage pdPage = document.getPage(page);
        PDRectangle crop = pdPage.getCropBox();
        String subtype = type == Annotation.Type.HIGHLIGHT ? PDAnnotationTextMarkup.SUB_TYPE_HIGHLIGHT
                : type == Annotation.Type.UNDERLINE ? PDAnnotationTextMarkup.SUB_TYPE_UNDERLINE
                : PDAnnotationTextMarkup.SUB_TYPE_STRIKEOUT;
        PDAnnotationTextMarkup markup = new PDAnnotationTextMarkup(subtype);
        float[] quads = new float[lines.size() * 8];
        RectF bounds = new RectF(lines.get(0));
        for (int i = 0; i < lines.size(); i++) {
            RectF l = lines.get(i);
            bounds.union(l);
            float left = crop.getLowerLeftX() + l.left, right = crop.getLowerLeftX() + l.right;
            float top = crop.getUpperRightY() - l.top, bottom = crop.getUpperRightY() - l.bottom;
            System.arraycopy(new float[]{left, top, right, top, left, bottom, right, bottom}, 0, quads, i * 8, 8);
        }
        markup.setQuadPoints(quads);
        markup.setRectangle(new PDRectangle(crop.getLowerLeftX() + bounds.left,
                crop.getUpperRightY() - bounds.bottom, bounds.width(), bounds.height()));
        markup.setColor(new PDColor(type == Annotation.Type.HIGHLIGHT ? new float[]{1, 1, 0}
                : new float[]{1, 0, 0}, PDDeviceRGB.INSTANCE));
        markup.setPrinted(true);
        add(pdPage, markup);
    }

    /** An ink drawing of the given strokes. */
    synchronized void addInk(int page, List<List<PointF>> strokes) throws IOException {
        PDPage pdPage = document.getPage(page);
        PDRectangle crop = pdPage.getCropBox();
        PDAnnotationMarkup ink = new PDAnnotationMarkup();
        ink.getCOSObject().setName(COSName.SUBTYPE, PDAnnotationMarkup.SUB_TYPE_INK);
        float[][] inkList = new float[strokes.size()][];
        RectF bounds = null;
        for (int s = 0; s < strokes.size(); s++) {
            List<PointF> stroke = strokes.get(s);
            inkList[s] = new float[stroke.size() * 2];
            for (int i = 0; i < stroke.size(); i++) {
                PointF p = stroke.get(i);
                inkList[s][i * 2] = crop.getLowerLeftX() + p.x;
                inkList[s][i * 2 + 1] = crop.getUpperRightY() - p.y;
                if (bounds == null) bounds = new RectF(p.x, p.y, p.x, p.y);
                else bounds.union(p.x, p.y);
            }
        }
        bounds.inset(-2, -2);
        ink.setInkList(inkList);
        PDBorderStyleDictionary border = new PDBorderStyleDictionary();
        border.setWidth(2);
        ink.setBorderStyle(border);
        ink.setRectangle(new PDRectangle(crop.getLowerLeftX() + bounds.left,
                crop.getUpperRightY() - bounds.bottom, bounds.width(), bounds.height()));
        ink.setColor(new PDColor(new float[]{1, 0, 0}, PDDeviceRGB.INSTANCE));
        ink.setPrinted(true);
        add(pdPage, ink);
    }

    synchronized void deleteAnnotation(int page, int index) throws IOException {
        PDPage pdPage = document.getPage(page);
        List<PDAnnotation> annotations = pdPage.getAnnotations();
        annotations.remove(index);
        pdPage.setAnnotations(annotations);
        changes = true;
    }

    private void add(PDPage page, PDAnnotationMarkup annotation) throws IOException {
        annotation.constructAppearances(document);
        List<PDAnnotation> annotations = page.getAnnotations();
        annotations.add(annotation);
        page.setAnnotations(annotations);
        changes = true;
    }
}
