package io;

import android.app.Activity;
import android.view.View;

import com.pdfreader.scanner.pdfviewer.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import py.com.opentech.drawerwithbottomnavigation.ui.imagetopdf.cropimage.CropImageActivity;
import py.com.opentech.drawerwithbottomnavigation.ui.pdf.CropScreenShotActivity;

/**
 * The toolbar back button of the crop screens: leaves as the system back does. The number is the caller's case: 1 the image crop screen, 2 the screenshot crop screen.
 */
public final class CropBackClickListener implements View.OnClickListener {
    private final Activity owner;
    private final int type;

    public CropBackClickListener(Activity owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        owner.onBackPressed();
    }

    private CropImageView cropImageView() {
        if (owner instanceof CropImageActivity) {
            return ((CropImageActivity) owner).binding.cropImageView;
        }
        return (CropImageView) ((CropScreenShotActivity) owner).findCachedViewById(R.id.cropImageView);
    }
}
