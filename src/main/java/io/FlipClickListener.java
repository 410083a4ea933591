package io;

import android.app.Activity;
import android.view.View;

import com.pdfreader.scanner.pdfviewer.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import py.com.opentech.drawerwithbottomnavigation.ui.imagetopdf.cropimage.CropImageActivity;
import py.com.opentech.drawerwithbottomnavigation.ui.pdf.CropScreenShotActivity;

/**
 * The flip button of the crop screens: mirrors the image horizontally. The number is the caller's case: 2 the image crop screen, 3 the screenshot crop screen.
 */
public final class FlipClickListener implements View.OnClickListener {
    private final Activity owner;
    private final int type;

    public FlipClickListener(Activity owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        cropImageView().flipImageHorizontally();
    }

    private CropImageView cropImageView() {
        if (owner instanceof CropImageActivity) {
            return ((CropImageActivity) owner).binding.cropImageView;
        }
        return (CropImageView) ((CropScreenShotActivity) owner).findCachedViewById(R.id.cropImageView);
    }
}
