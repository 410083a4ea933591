/*
 * The adapter reads and writes the images list it is given; positions 0 to size-1 are images and
 * position size is the add cell. The holder's click handlers resolve the position at click time
 * and pass crop and delete to callback, and only the add cell calls addListener. After a move,
 * dragItems posts the same list to the view model.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.imagetopdf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import imagepdf.ImageAdapterCallback;

import py.com.opentech.drawerwithbottomnavigation.databinding.ItemImageViewBinding;
import py.com.opentech.drawerwithbottomnavigation.model.ImageData;
import py.com.opentech.drawerwithbottomnavigation.ui.viewmodels.ImageToPdfViewModel;
import py.com.opentech.drawerwithbottomnavigation.utils.callback.ImageToPdfTouchCallback;

/**
 * The chosen images of the older image-to-PDF screen, in page order, then one add cell (an
 * ImageData without a path, which item_image_view shows as the add layout). Crop and delete go to
 * callback; dragging (dragItems) reorders the view model's list, which is the page order.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
    /**
     * Used only to post the reordered list after a drag.
     */
    private ImageToPdfViewModel viewModel;
    private final View.OnClickListener addListener;
    public ImageAdapterCallback callback;
    public ArrayList<ImageData> images = new ArrayList<>();

    public final ImageToPdfTouchCallback.ItemTouchListener dragItems = (fromPosition, toPosition) -> {
        // Positions at or past images.size, such as the add cell, are refused, so the add cell can
        // neither move nor be a target.
        if (fromPosition < 0 || toPosition < 0 || fromPosition >= images.size() || toPosition >= images.size()) {
            return false;
        }
        // Adjacent swaps carry the item to its new place and shift the rest by one: moving 0 to 2
        // in [A, B, C] gives [B, A, C], then [B, C, A].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(images, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(images, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        // The same list instance is posted, so observers see the new order in the list they
        // already hold.
        viewModel.getListImage().setValue(images);
        return true;
    };

    public ImageAdapter(ImageToPdfViewModel viewModel, View.OnClickListener addListener, ImageAdapterCallback callback) {
        this.viewModel = viewModel;
        this.addListener = addListener;
        this.callback = callback;
    }

    /** Takes the list itself (the view model's own), so reordering here reorders the pages. */
    public void setImages(ArrayList<ImageData> list) {
        // A null list becomes empty; no change is notified here.
        images = list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getItemCount() {
        // One extra row for the add cell, so an empty selection still shows it.
        return images.size() + 1;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageViewHolder(ItemImageViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        holder.bind(position < images.size() ? images.get(position) : new ImageData());
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        private final ItemImageViewBinding binding;

        ImageViewHolder(ItemImageViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(ImageData imageData) {
            binding.setImageData(imageData);
            // Binds at once so the row shows the new data before it is drawn.
            binding.executePendingBindings();
            binding.itemCropView.setOnClickListener(v -> {
                // Read at click time, so it is current after drags; no position (-1) and the add
                // cell both fail the check.
                int position = getAdapterPosition();
                if (callback != null && position >= 0 && position < images.size()) {
                    callback.onCrop(position, images.get(position).getMImagePath());
                }
            });
            binding.itemDeleteView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (callback != null && position >= 0 && position < images.size()) {
                    callback.onDelete(position);
                }
            });
            binding.getRoot().setOnClickListener(v -> {
                // Only the add cell reacts to a tap on the row itself.
                if (getAdapterPosition() == images.size()) {
                    addListener.onClick(v);
                }
            });
        }
    }
}
