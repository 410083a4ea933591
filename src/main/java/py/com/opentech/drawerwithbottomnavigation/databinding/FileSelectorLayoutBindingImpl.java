/*
 * Wraps a view tree whose root is a RelativeLayout, held by the superclass as contentView. The
 * binding also finds eight child views by id: the data area with its RecyclerView, and the
 * loading, no-data and no-permission areas, each with a TextView. mapBindings fills a nine-slot
 * array, and the private constructor casts each slot to its widget type for the superclass, then
 * marks the binding dirty. Each cast must match the widget in the layout, or construction throws
 * ClassCastException. No variable is bound, so a rebind only resets the dirty flag.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import py.com.opentech.drawerwithbottomnavigation.R;

public class FileSelectorLayoutBindingImpl extends FileSelectorLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (contentView); the views with ids take slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.data_area, 1);
        sViewsWithIds.put(R.id.data_list_area, 2);
        sViewsWithIds.put(R.id.loading_area, 3);
        sViewsWithIds.put(R.id.loading_text, 4);
        sViewsWithIds.put(R.id.no_data_error_area, 5);
        sViewsWithIds.put(R.id.no_data_error_tv, 6);
        sViewsWithIds.put(R.id.no_permission_area, 7);
        sViewsWithIds.put(R.id.no_permission_tv, 8);
    }

    public FileSelectorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the root plus the eight ids in sViewsWithIds. A view whose id is left out of
        // that map gets no slot in the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FileSelectorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // contentView is slot 0, the root itself, so this clears the root's layout tag before
        // setRootTag stores the binding on it.
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use to write it,
     * so it reports true from invalidateAll until the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so nothing is observed and no change
        // can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
