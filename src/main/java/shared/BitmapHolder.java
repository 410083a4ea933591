package shared;

/**
 * Hands a bitmap from one screen to the next without parcelling it: the sender sets
 * instance.value, the screenshot crop screen reads it and puts its result back.
 */
public final class BitmapHolder {
    public static BitmapHolder instance;
    public final int type;
    public Object value;

    public BitmapHolder(int type) {
        this.type = type;
    }
}
