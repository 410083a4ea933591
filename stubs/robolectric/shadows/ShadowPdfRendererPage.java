// Stand-in for android.graphics.pdf.PdfRenderer.Page under Robolectric (see ShadowPdfRenderer):
// a page has the size pdfbox-android reads and renders blank, leaving the bitmap as it is. See
// README, "Stand-ins".
package robolectric.shadows;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(PdfRenderer.Page.class)
public class ShadowPdfRendererPage {
    private int index;
    private int[] size;

    @Implementation
    protected void __constructor__(PdfRenderer renderer, int index) {
        this.index = index;
        this.size = ((ShadowPdfRenderer) Shadow.extract(renderer)).pageSize(index);
    }

    @Implementation
    protected int getIndex() {
        return index;
    }

    @Implementation
    protected int getWidth() {
        return size[0];
    }

    @Implementation
    protected int getHeight() {
        return size[1];
    }

    @Implementation
    protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
    }

    @Implementation
    protected void close() {
    }

    @Implementation
    protected void finalize() {
    }
}
