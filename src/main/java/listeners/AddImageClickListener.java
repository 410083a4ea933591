package listeners;

import android.view.View;

import py.com.opentech.drawerwithbottomnavigation.ui.imagetopdf.ImageToPdfActivity;

/**
 * The back button of the chosen-images part of the image-to-PDF screen: back there clears the
 * chosen images, which shows the gallery again to add images. The number is the caller's case (1).
 */
public final class AddImageClickListener implements View.OnClickListener {
    private final ImageToPdfActivity activity;
    private final int type;

    public AddImageClickListener(ImageToPdfActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
