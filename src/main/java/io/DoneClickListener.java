package io;

import android.app.Activity;
import android.view.View;

import com.pdfreader.scanner.pdfviewer.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import py.com.opentech.drawerwithbottomnavigation.ui.imagetopdf.cropimage.CropImageActivity;
import py.com.opentech.drawerwithbottomnavigation.ui.pdf.CropScreenShotActivity;
import shared.BitmapHolder;

/**
 * The done button of the screenshot crop screen: hands the edited image back through BitmapHolder and closes with RESULT_OK. The number is the caller's case: 3 the screenshot crop screen.
 */
public final class DoneClickListener implements View.OnClickListener {
    private final Activity owner;
    private final int type;

    public DoneClickListener(Activity owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        BitmapHolder.instance.value = cropImageView().getCroppedImage();
        owner.setResult(Activity.RESULT_OK);
        owner.finish();
    }

    private CropImageView cropImageView() {
        if (owner instanceof CropImageActivity) {
            return ((CropImageActivity) owner).binding.cropImageView;
        }
        return (CropImageView) ((CropScreenShotActivity) owner).findCachedViewById(R.id.cropImageView);
    }
}
