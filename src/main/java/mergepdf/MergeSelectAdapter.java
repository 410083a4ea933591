/*
 * Binds each PdfModel of a list shared with its owner to an ItemFileSelectBinding row, and passes
 * row clicks and bindings to a FileItemListener. The adapter keeps the owner's list object, not a
 * copy, so an edit the owner makes to it shows only once the adapter is notified.
 */
package mergepdf;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import files.FileItemListener;

import py.com.opentech.drawerwithbottomnavigation.databinding.ItemFileSelectBinding;
import py.com.opentech.drawerwithbottomnavigation.model.PdfModel;
import py.com.opentech.drawerwithbottomnavigation.utils.Utils;

/**
 * The files of the older merge selection: name, date, size and whether it is selected (isCheck).
 * Holds the owner's list itself; each bound row and each click go to listener.
 */
public class MergeSelectAdapter extends RecyclerView.Adapter<MergeSelectAdapter.ViewHolder> {
    private final Context context;
    /**
     * The same list object the owner passed in; getItemCount and onBindViewHolder read it live.
     */
    private final List<PdfModel> list;
    private final FileItemListener listener;

    public MergeSelectAdapter(Context context, List<PdfModel> list, FileItemListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, because RecyclerView attaches it itself.
        return new ViewHolder(ItemFileSelectBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PdfModel data = list.get(position);
        holder.binding.name.setText(data.getName());
        holder.binding.date.setText(data.getDate());
        // A null size leaves the size text empty instead of formatting it.
        holder.binding.size.setText(data.getSize() == null ? null : Utils.convertToStringRepresentation(data.getSize()));
        // isCheck gives a Boolean that may be null; null counts as unchecked.
        holder.binding.check.setChecked(Boolean.TRUE.equals(data.isCheck()));
        // The position is read when the click happens, through getAdapterPosition, so a row that
        // has moved since binding reports its current index rather than the one it had when bound.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
        // Lets the listener adjust each row after the standard fields are set, given the bound
        // position.
        listener.onItemBound(position, holder.itemView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemFileSelectBinding binding;

        ViewHolder(ItemFileSelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
