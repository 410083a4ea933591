package imagepdf;

import android.content.Intent;

import py.com.opentech.drawerwithbottomnavigation.ui.imagetopdf.ImageToPdfActivity;
import py.com.opentech.drawerwithbottomnavigation.ui.imagetopdf.cropimage.CropImageActivity;

/**
 * The actions on one chosen image of the image-to-PDF screen: crop opens the crop screen for it
 * (request 26783, which returns the cropped file for the same position); delete takes it out.
 */
public final class ImageAdapterCallback {
    private final ImageToPdfActivity activity;

    public ImageAdapterCallback(ImageToPdfActivity activity) {
        this.activity = activity;
    }

    public void onCrop(int position, String path) {
        Intent intent = new Intent(activity, CropImageActivity.class);
        intent.putExtra("data_image_path", path);
        intent.putExtra("AdapterPosition", position);
        activity.startActivityForResult(intent, 26783);
    }

    public void onDelete(int position) {
        activity.viewModel.removeImage(position);
        activity.adapter.setImages(activity.viewModel.getListImage().getValue());
        activity.adapter.notifyDataSetChanged();
    }
}
