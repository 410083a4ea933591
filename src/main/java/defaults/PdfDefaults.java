package defaults;

import py.com.opentech.drawerwithbottomnavigation.utils.document.ImageToPdfConstants;

/**
 * The choices of the older image-to-PDF options: page sizes and JPEG qualities; the first of each
 * is the default.
 */
public final class PdfDefaults {
    public static final String[] pageSizes = ImageToPdfConstants.INSTANCE.getPAGE_SIZE_TYPE();
    public static final int[] qualities = {100, 80, 60};

    private PdfDefaults() {
    }
}
