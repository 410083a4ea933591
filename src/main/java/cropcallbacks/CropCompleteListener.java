package cropcallbacks;

import android.app.Activity;
import android.content.Intent;

import com.theartofdev.edmodo.cropper.CropImageView;

import py.com.opentech.drawerwithbottomnavigation.ui.imagetopdf.cropimage.CropImageActivity;

/**
 * Called when the crop screen has saved its crop: returns the saved file's path and the adapter
 * position it came with ("data_image_path", "AdapterPosition") with RESULT_OK.
 */
public final class CropCompleteListener implements CropImageView.OnCropImageCompleteListener {
    private final CropImageActivity activity;

    public CropCompleteListener(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        Intent data = new Intent();
        data.putExtra("data_image_path", activity.outputPath);
        data.putExtra("AdapterPosition", activity.adapterPosition);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
