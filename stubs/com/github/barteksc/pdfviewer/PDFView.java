// Stand-in for android-pdf-viewer's PDFView (com.github.mhiew:android-pdf-viewer is served but
// needs native pdfium, which cannot load here); see README, "Stand-ins". It renders no page: it
// reads the document with pdfbox-android off the main thread (page count; a missing or wrong
// password gives the error listener pdfium's PdfPasswordException, a broken file its own error),
// keeps the current page, moves a page on a swipe and reports load and page changes on the main
// thread as the library does. It draws the page number only.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.shockwave.pdfium.PdfPasswordException;

import java.io.File;
import java.io.InputStream;

/**
 * A plain View that keeps only the page count and current page from a pdfbox load, unlike the
 * library's PDFView, which is a RelativeLayout that draws pdfium-rendered pages.
 */
public class PDFView extends View {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private Configurator config;
    private int pageCount;
    private int currentPage;
    private int loads;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().density);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (config == null || !config.enableSwipe || pageCount == 0) return false;
                float v = config.swipeHorizontal ? vx : vy;
                jumpTo(currentPage + (v < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public Configurator fromFile(File file) {
        return new Configurator(file, null);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(null, uri);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void jumpTo(int page) {
        jumpTo(page, false);
    }

    /**
     * withAnimation is ignored here, and the page changes at once; the library animates the scroll
     * when it is true.
     */
    public void jumpTo(int page, boolean withAnimation) {
        if (pageCount == 0) return;
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        invalidate();
        if (config != null && config.onPageChange != null) {
            config.onPageChange.onPageChanged(currentPage, pageCount);
        }
    }

    public void recycle() {
        loads++;
        config = null;
        pageCount = 0;
        currentPage = 0;
        main.post(this::invalidate);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount > 0) {
            canvas.drawText((currentPage + 1) + " / " + pageCount, getWidth() / 2f, getHeight() / 2f, paint);
        }
    }

    private void load(Configurator next) {
        recycle();
        final int load = loads;
        config = next;
        final Context context = getContext();
        new Thread(() -> {
            int count = 0;
            Throwable error = null;
            PDFBoxResourceLoader.init(context.getApplicationContext());
            try (InputStream in = next.file != null ? new java.io.FileInputStream(next.file)
                    : context.getContentResolver().openInputStream(next.uri);
                 PDDocument document = PDDocument.load(in, next.password == null ? "" : next.password)) {
                count = document.getNumberOfPages();
            } catch (InvalidPasswordException e) {
                error = new PdfPasswordException(e.getMessage());
            } catch (Throwable t) {
                error = t;
            }
            final int pages = count;
            final Throwable failure = error;
            main.post(() -> {
                if (load != loads) return;
                if (failure != null) {
                    if (next.onError != null) next.onError.onError(failure);
                    return;
                }
                pageCount = pages;
                if (next.onLoad != null) next.onLoad.loadComplete(pages);
                jumpTo(next.defaultPage);
            });
        }).start();
    }

    public class Configurator {
        private final File file;
        private final Uri uri;
        private boolean enableSwipe = true;
        private boolean swipeHorizontal;
        private int defaultPage;
        private String password;
        private OnLoadCompleteListener onLoad;
        private OnPageChangeListener onPageChange;
        private OnErrorListener onError;

        private Configurator(File file, Uri uri) {
            this.file = file;
            this.uri = uri;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        /**
         * Double-tap zoom is never set up here, whatever the argument; the library toggles it.
         */
        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        /**
         * This setting, and the annotation rendering, antialiasing, spacing and night mode
         * settings below, are ignored in this stub, which draws no page; the library applies each
         * of them.
         */
        public Configurator fitEachPage(boolean fitEachPage) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator enableAntialiasing(boolean antialiasing) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            return this;
        }

        /**
         * The handle is ignored and never shown here; the library attaches it beside the pages.
         */
        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoad) {
            this.onLoad = onLoad;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChange) {
            this.onPageChange = onPageChange;
            return this;
        }

        public Configurator onError(OnErrorListener onError) {
            this.onError = onError;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
