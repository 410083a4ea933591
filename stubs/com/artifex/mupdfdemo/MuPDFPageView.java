// Stand-in for the MuPDF viewer library (com.artifex.mupdfdemo, not served; native); see README,
// "Stand-ins". Written from EditPdfActivity's calls; pages, text and annotations go through
// pdfbox-android, and pages are drawn as blank sheets with the annotations, selection and hits.
package com.artifex.mupdfdemo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One page, fitted into the view. Viewing: a tap selects the annotation under it, a sideways
 * swipe turns the page. Selecting: a drag selects the words it covers. Drawing: a drag draws a
 * stroke.
 */
class MuPDFPageView extends View implements MuPDFView {
    private final MuPDFCore core;
    private final int page;
    private final PointF size;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private final List<MuPDFCore.TextChar> selected = new ArrayList<>();
    private final List<List<PointF>> strokes = new ArrayList<>();
    private RectF[] searchBoxes;
    private PointF selectFrom;
    private int selectedAnnotation = -1;

    MuPDFPageView(Context context, MuPDFCore core, int page) {
        super(context);
        this.core = core;
        this.page = page;
        this.size = core.pageSize(page);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                reader().onHit(hitAnnotation(toPage(e.getX(), e.getY())));
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (Math.abs(vx) <= Math.abs(vy)) return false;
                reader().moveBy(vx < 0 ? 1 : -1);
                return true;
            }
        });
    }

    void setSearchBoxes(RectF[] boxes) {
        searchBoxes = boxes;
        invalidate();
    }

    private MuPDFReaderView reader() {
        return (MuPDFReaderView) getParent();
    }

    private float scale() {
        return Math.min(getWidth() / size.x, getHeight() / size.y);
    }

    private float left() {
        return (getWidth() - size.x * scale()) / 2;
    }

    private PointF toPage(float x, float y) {
        return new PointF((x - left()) / scale(), y / scale());
    }

    private RectF toView(RectF r) {
        float s = scale(), l = left();
        return new RectF(l + r.left * s, r.top * s, l + r.right * s, r.bottom * s);
    }

    private Hit hitAnnotation(PointF at) {
        List<RectF> boxes = core.annotationBoxes(page);
        for (int i = boxes.size() - 1; i >= 0; i--) {
            if (boxes.get(i).contains(at.x, at.y)) {
                selectedAnnotation = i;
                invalidate();
                return Hit.Annotation;
            }
        }
        selectedAnnotation = -1;
        invalidate();
        return Hit.Nothing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        MuPDFReaderView.Mode mode = reader().getMode();
        if (mode == MuPDFReaderView.Mode.Viewing) return gestures.onTouchEvent(event);
        PointF at = toPage(event.getX(), event.getY());
        if (mode == MuPDFReaderView.Mode.Drawing) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) strokes.add(new ArrayList<>());
            if (!strokes.isEmpty()) strokes.get(strokes.size() - 1).add(at);
        } else {
            if (event.getAction() == MotionEvent.ACTION_DOWN) selectFrom = at;
            if (selectFrom != null) select(new RectF(Math.min(selectFrom.x, at.x), Math.min(selectFrom.y, at.y),
                    Math.max(selectFrom.x, at.x), Math.max(selectFrom.y, at.y)));
        }
        invalidate();
        return true;
    }

    private void select(RectF area) {
        selected.clear();
        try {
            for (MuPDFCore.TextChar c : core.pageText(page)) {
                if (c.box == null || RectF.intersects(c.box, area)) selected.add(c);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The selected words in reading order. */
    private String selectedText() {
        StringBuilder text = new StringBuilder();
        for (MuPDFCore.TextChar c : selected) {
            if (c.box != null || (text.length() > 0 && text.charAt(text.length() - 1) != ' ')) text.append(c.text);
        }
        return text.toString().trim();
    }

    /** One box per line of the selection. */
    private List<RectF> selectedLines() {
        List<RectF> lines = new ArrayList<>();
        for (MuPDFCore.TextChar c : selected) {
            if (c.box == null) continue;
            RectF last = lines.isEmpty() ? null : lines.get(lines.size() - 1);
            if (last != null && Math.abs(last.bottom - c.box.bottom) < c.box.height() / 2) last.union(c.box);
            else lines.add(new RectF(c.box));
        }
        return lines;
    }

    /**
     * Empty in this stub, since it holds no rendered page bitmaps; MuPDF's page view drops the
     * bitmaps it drew here.
     */
    @Override
    public void releaseBitmaps() {
    }

    @Override
    public void deselectAnnotation() {
        selectedAnnotation = -1;
        invalidate();
    }

    @Override
    public void deleteSelectedAnnotation() {
        if (selectedAnnotation < 0) return;
        try {
            core.deleteAnnotation(page, selectedAnnotation);
        } catch (IOException e) {
            e.printStackTrace();
        }
        deselectAnnotation();
    }

    @Override
    public void deselectText() {
        selected.clear();
        selectFrom = null;
        invalidate();
    }

    @Override
    public void cancelDraw() {
        strokes.clear();
        invalidate();
    }

    @Override
    public boolean copySelection() {
        String text = selectedText();
        deselectText();
        if (text.isEmpty()) return false;
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("PDF text", text));
        return true;
    }

    @Override
    public boolean markupSelection(Annotation.Type type) {
        List<RectF> lines = selectedLines();
        deselectText();
        if (lines.isEmpty()) return false;
        try {
            core.addMarkup(page, lines, type);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean saveDraw() {
        List<List<PointF>> drawn = new ArrayList<>();
        for (List<PointF> stroke : strokes) if (!stroke.isEmpty()) drawn.add(stroke);
        cancelDraw();
        if (drawn.isEmpty()) return false;
        try {
            core.addInk(page, drawn);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Draws a blank white sheet under the overlays. MuPDF's page view shows the rendered page
     * instead.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawRect(toView(new RectF(0, 0, size.x, size.y)), paint);
        List<RectF> annotations = core.annotationBoxes(page);
        for (int i = 0; i < annotations.size(); i++) {
            paint.setColor(i == selectedAnnotation ? 0x663F51B5 : 0x66FFEB3B);
            canvas.drawRect(toView(annotations.get(i)), paint);
        }
        if (searchBoxes != null) {
            paint.setColor(0x6600C853);
            for (RectF box : searchBoxes) canvas.drawRect(toView(box), paint);
        }
        paint.setColor(0x662196F3);
        for (RectF line : selectedLines()) canvas.drawRect(toView(line), paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * scale());
        paint.setColor(Color.RED);
        for (List<PointF> stroke : strokes) {
            Path path = new Path();
            for (int i = 0; i < stroke.size(); i++) {
                RectF p = toView(new RectF(stroke.get(i).x, stroke.get(i).y, stroke.get(i).x, stroke.get(i).y));
                if (i == 0) path.moveTo(p.left, p.top);
                else path.lineTo(p.left, p.top);
            }
            canvas.drawPath(path, paint);
        }
        paint.setStrokeWidth(1);
        paint.setColor(Color.GRAY);
        canvas.drawRect(toView(new RectF(0, 0, size.x, size.y)), paint);
    }
}
