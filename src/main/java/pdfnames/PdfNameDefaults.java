package pdfnames;

import java.util.Collections;
import java.util.List;

/**
 * The prefix of a PDF named by default ("pdf", as in "pdf_20240131_154502.pdf").
 */
public final class PdfNameDefaults {
    public static final List<String> defaultPrefix = Collections.singletonList("pdf");

    private PdfNameDefaults() {
    }
}
