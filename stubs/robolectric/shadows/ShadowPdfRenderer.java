// Stand-in for android.graphics.pdf.PdfRenderer under Robolectric, which has no working one: a
// shadow (registered in src/test/resources/robolectric.properties) that reads the page count and
// page sizes with pdfbox-android; pages render blank (ShadowPdfRendererPage). Not used on a
// device. See README, "Stand-ins".
package robolectric.shadows;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;

@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    @RealObject
    private PdfRenderer realRenderer;
    private int[][] pageSizes;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        // The renderer owns the descriptor; the stream reads it without closing it.
        try (PDDocument document = PDDocument.load(new FileInputStream(input.getFileDescriptor()))) {
            pageSizes = new int[document.getNumberOfPages()][];
            for (int i = 0; i < pageSizes.length; i++) {
                PDRectangle box = document.getPage(i).getMediaBox();
                pageSizes[i] = new int[]{(int) box.getWidth(), (int) box.getHeight()};
            }
        }
    }

    @Implementation
    protected int getPageCount() {
        return pageSizes.length;
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        if (index < 0 || index >= pageSizes.length) {
            throw new IllegalArgumentException("Invalid page index");
        }
        try {
            Constructor<PdfRenderer.Page> constructor =
                    PdfRenderer.Page.class.getDeclaredConstructor(PdfRenderer.class, int.class);
            constructor.setAccessible(true);
            return constructor.newInstance(realRenderer, index);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    int[] pageSize(int index) {
        return pageSizes[index];
    }

    @Implementation
    protected void close() {
    }

    @Implementation
    protected void finalize() {
    }
}
