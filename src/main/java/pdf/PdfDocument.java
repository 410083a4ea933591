package pdf;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.io.IOException;

import py.com.opentech.drawerwithbottomnavigation.App;

/**
 * A PDF file that opens: the constructor reads the file at path (pdfbox-android) and throws when it
 * cannot be opened, as for a password-protected file.
 */
public final class PdfDocument {
    public final String path;

    public PdfDocument(String path) throws IOException {
        PDFBoxResourceLoader.init(App.application);
        PDDocument.load(new File(path)).close();
        this.path = path;
    }
}
