package observers;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import py.com.opentech.drawerwithbottomnavigation.model.ImageData;
import py.com.opentech.drawerwithbottomnavigation.ui.imagetopdf.ImageToPdfActivity;

/**
 * Puts the device's images, once read, into the gallery grid after the camera cell, and shows the
 * grid (with the empty view over it when there are none) in place of the loading view. The number is the
 * caller's case (1, the image-to-PDF screen).
 */
public final class ImagesObserver implements Observer<ArrayList<ImageData>> {
    private final ImageToPdfActivity activity;
    private final int type;

    public ImagesObserver(ImageToPdfActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onChanged(ArrayList<ImageData> images) {
        activity.sectionAdapter.items.clear();
        activity.sectionAdapter.sectionIndexes.clear();
        activity.sectionAdapter.items.add(new ImageData());
        activity.sectionAdapter.items.addAll(images);
        activity.sectionAdapter.notifyDataSetChanged();
        activity.updateImportCount();
        activity.binding.pickLayout.content.loadingView.setVisibility(View.GONE);
        activity.binding.pickLayout.content.recyclerView.setVisibility(View.VISIBLE);
        activity.binding.pickLayout.content.emptyView.setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
