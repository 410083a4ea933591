package pdfoptions;

import java.util.ArrayList;

/**
 * The settings of one older image-to-PDF conversion; it travels to the done screen as Gson JSON
 * ("pdfOption"). The indexes pick from PdfDefaults; border is the page margin in points; an empty
 * password means no encryption.
 */
public class PdfOptions {
    public String fileName;
    public boolean autoCrop;
    public int orientation;
    public int pageSizeIndex;
    public int border;
    public int pageOrder;
    public String password;
    public String pageSize;
    public int quality;
    public String resultMessage;
    public ArrayList<String> imagePaths;
}
