package io;

import android.app.Activity;
import android.view.View;

import com.pdfreader.scanner.pdfviewer.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import py.com.opentech.drawerwithbottomnavigation.ui.imagetopdf.cropimage.CropImageActivity;
import py.com.opentech.drawerwithbottomnavigation.ui.pdf.CropScreenShotActivity;

/**
 * The crop button: the image crop screen saves the crop and returns it (startCrop); the screenshot crop screen shows the cropped part in place of the image. The number is the caller's case: 1 the image crop screen, 2 the screenshot crop screen.
 */
public final class CropClickListener implements View.OnClickListener {
    private final Activity owner;
    private final int type;

    public CropClickListener(Activity owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 1) {
            ((CropImageActivity) owner).startCrop();
        } else {
            CropImageView cropImageView = cropImageView();
            cropImageView.setImageBitmap(cropImageView.getCroppedImage());
        }
    }

    private CropImageView cropImageView() {
        if (owner instanceof CropImageActivity) {
            return ((CropImageActivity) owner).binding.cropImageView;
        }
        return (CropImageView) ((CropScreenShotActivity) owner).findCachedViewById(R.id.cropImageView);
    }
}
