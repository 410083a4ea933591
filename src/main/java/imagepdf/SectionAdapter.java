/*
 * Binds the gallery grid of the image-to-PDF screen, where the camera cell and the device's images
 * share one items list. Cell height is set when a holder is created, and each bind shows either
 * the camera view or the image with its selected look. Clicks come back through onClick with the
 * holder's current position. onClick opens the camera or toggles that position in sectionIndexes,
 * redraws the cell, and tells the activity to update its import count.
 */
package imagepdf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pdfreader.scanner.pdfviewer.R;

import java.util.ArrayList;
import java.util.List;

import py.com.opentech.drawerwithbottomnavigation.databinding.ItemImageSelectorBinding;
import py.com.opentech.drawerwithbottomnavigation.model.ImageData;
import py.com.opentech.drawerwithbottomnavigation.ui.imagetopdf.ImageToPdfActivity;

/**
 * The gallery grid of the image-to-PDF screen: position 0 is the camera cell, the others are the
 * device's images. sectionIndexes holds the selected positions in the order they were picked;
 * each cell is as wide as one of the screen's getSpanCount() columns.
 */
public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.ViewHolder> {
    private final ImageToPdfActivity activity;
    /**
     * Index 0 is taken by the camera cell, so the images start at index 1 and items.get(position)
     * matches the adapter position.
     */
    public final List<ImageData> items = new ArrayList<>();
    public final List<Integer> sectionIndexes = new ArrayList<>();

    public SectionAdapter(ImageToPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemImageSelectorBinding binding = ItemImageSelectorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Height is the parent's width split by the column count, so a 1080-pixel-wide grid with 3
        // columns gives 360-pixel cells.
        binding.getRoot().getLayoutParams().height = parent.getWidth() / activity.getSpanCount();
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(position);
    }

    /** The camera cell opens the camera (asking for camera and storage first, request 1999); an image cell is selected or unselected. */
    void onClick(int position) {
        // getAdapterPosition gives RecyclerView.NO_POSITION (-1) for a holder no longer bound to a
        // position, and such a click is ignored.
        if (position < 0) {
            return;
        }
        if (position == 0) {
            // Only the camera grant is checked, yet the request asks for both camera and storage;
            // the result of request 1999 is handled by the activity.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                activity.launchCamera(false);
            } else {
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1999);
            }
            return;
        }
        if (sectionIndexes.contains(position)) {
            // Passing an Integer removes by value; remove(position) with an int would remove by
            // index, so for [3, 5] clicking 5 would go out of range.
            sectionIndexes.remove(Integer.valueOf(position));
        } else {
            sectionIndexes.add(position);
        }
        // Only the clicked cell is redrawn; the other selected cells keep their look because their
        // own selection is unchanged.
        notifyItemChanged(position);
        activity.updateImportCount();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemImageSelectorBinding binding;

        ViewHolder(ItemImageSelectorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(int position) {
            // The camera cell hides the image, the border and the order mark, so it never looks
            // selected.
            if (position == 0) {
                binding.itemCameraView.setVisibility(View.VISIBLE);
                binding.itemImageView.setVisibility(View.GONE);
                binding.borderSelected.setVisibility(View.GONE);
                binding.itemOrderTv.setVisibility(View.GONE);
            } else {
                boolean selected = sectionIndexes.contains(position);
                binding.itemCameraView.setVisibility(View.GONE);
                binding.itemImageView.setVisibility(View.VISIBLE);
                Glide.with(binding.itemImageView).load(items.get(position).getMImagePath()).into(binding.itemImageView);
                binding.borderSelected.setVisibility(selected ? View.VISIBLE : View.GONE);
                binding.itemOrderTv.setVisibility(View.VISIBLE);
                binding.itemOrderTv.setImageResource(selected ? R.drawable.bg_select_image_item_red : R.drawable.bg_select_image_item_gray);
            }
            // The click reads the position at click time rather than the bound one, so a cell that
            // moved after binding reports where it is now.
            binding.getRoot().setOnClickListener(v -> onClick(getAdapterPosition()));
        }
    }
}
