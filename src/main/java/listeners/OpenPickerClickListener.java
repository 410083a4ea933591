package listeners;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import py.com.opentech.drawerwithbottomnavigation.model.ImageData;
import py.com.opentech.drawerwithbottomnavigation.ui.imagetopdf.ImageToPdfActivity;

/**
 * Brings images into the image-to-PDF screen. 1, the import button: the images selected in the
 * gallery grid are added, in the order they were picked; with none selected the system picker
 * opens. 2, the add cell of the chosen images: the system picker opens (request 2367).
 */
public final class OpenPickerClickListener implements View.OnClickListener {
    private final ImageToPdfActivity activity;
    private final int type;

    public OpenPickerClickListener(ImageToPdfActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 1 && activity.sectionAdapter.sectionIndexes.size() > 0) {
            ArrayList<ImageData> picked = new ArrayList<>();
            for (int index : activity.sectionAdapter.sectionIndexes) {
                picked.add(activity.sectionAdapter.items.get(index));
            }
            activity.sectionAdapter.sectionIndexes.clear();
            activity.sectionAdapter.notifyDataSetChanged();
            activity.updateImportCount();
            activity.viewModel.addNewListImage(activity, picked);
            activity.adapter.setImages(activity.viewModel.getListImage().getValue());
            activity.adapter.notifyDataSetChanged();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        activity.startActivityForResult(intent, 2367);
    }
}
