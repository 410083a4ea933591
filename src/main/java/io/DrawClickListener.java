package io;

import android.app.Activity;
import android.view.View;

import com.pdfreader.scanner.pdfviewer.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import py.com.opentech.drawerwithbottomnavigation.ui.imagetopdf.cropimage.CropImageActivity;
import py.com.opentech.drawerwithbottomnavigation.ui.pdf.CropScreenShotActivity;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import py.com.opentech.drawerwithbottomnavigation.ui.dialog.DrawImageDialog;

/**
 * The draw button: opens the drawing dialog on the cropped image; the drawing replaces the image. The number is the caller's case: 2 the image crop screen, 3 the screenshot crop screen.
 */
public final class DrawClickListener implements View.OnClickListener {
    private final Activity owner;
    private final int type;

    public DrawClickListener(Activity owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        CropImageView cropImageView = cropImageView();
        Bitmap bitmap = cropImageView.getCroppedImage();
        if (bitmap == null) {
            return;
        }
        DrawImageDialog dialog = new DrawImageDialog(owner, bitmap, drawn -> {
            cropImageView.setImageBitmap(drawn);
            // The drawing was made on the flipped image, so the flip is not applied again.
            if (cropImageView.isFlippedHorizontally()) {
                cropImageView.flipImageHorizontally();
            }
        });
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private CropImageView cropImageView() {
        if (owner instanceof CropImageActivity) {
            return ((CropImageActivity) owner).binding.cropImageView;
        }
        return (CropImageView) ((CropScreenShotActivity) owner).findCachedViewById(R.id.cropImageView);
    }
}
