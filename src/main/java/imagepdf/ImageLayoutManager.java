package imagepdf;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The grid of the chosen images on the image-to-PDF screen.
 */
public class ImageLayoutManager extends GridLayoutManager {
    public ImageLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
