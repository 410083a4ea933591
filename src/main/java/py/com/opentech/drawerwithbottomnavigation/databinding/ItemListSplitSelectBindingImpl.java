/*
 * Binds one item of item_list_split_select. mapBindings fills seven slots: the ConstraintLayout
 * root at 0, kept privately as mboundView0, and six views with ids at 1 to 6, cast to AppCompat
 * image and text views for the superclass. The constructor clears the root's layout tag, stores
 * the binding on the root and marks it dirty. executeBindings then only resets the flag, because
 * no variable or observed field exists.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import py.com.opentech.drawerwithbottomnavigation.R;

/**
 * The binding of item_list_split_select: the root (tag layout/item_list_split_select_0) and the
 * six views found by id. It binds no variable.
 */
@SuppressWarnings("unchecked")
public class ItemListSplitSelectBindingImpl extends ItemListSplitSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots must match the casts in the private constructor: clear_split and image are image
        // views, and the other four are text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clear_split, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.name_split_select, 3);
        sViewsWithIds.put(R.id.page_list, 4);
        sViewsWithIds.put(R.id.tv_open_item_split_done, 5);
        sViewsWithIds.put(R.id.view, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemListSplitSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemListSplitSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            );
        // The superclass has no field for the root, so this class keeps it in order to clear its
        // tag.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here, so the flag stays
        // set in the meantime and hasPendingBindings reports true.
        requestRebind();
    }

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

    /**
     * The local field count is 0, so nothing is observed and no change reaches this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
