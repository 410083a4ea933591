package imagepdf;

/**
 * The image-to-PDF screen as its gallery grid sees it: how many columns the grid has.
 */
public interface DoneScreenCallback {
    int getSpanCount();
}
