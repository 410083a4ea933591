/*
 * Binds one row of item_list_recent. mapBindings fills eight slots: the root at 0, and seven views
 * with ids at 1 to 7 (date, image, a LinearLayout, the more icon, name, percent and size). The
 * constructor passes slots 1 to 7, cast to AppCompat text and image views and a LinearLayout, to
 * the superclass. The root is not kept in a field; its layout tag is cleared through the array
 * instead. As no variable exists, rebinds change no view and just reset the dirty flag.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import py.com.opentech.drawerwithbottomnavigation.R;

/**
 * The binding of item_list_recent (root tag layout/item_list_recent_0): the row views found by id. It binds no variable.
 */
@SuppressWarnings("unchecked")
public class ItemListRecentBindingImpl extends ItemListRecentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must follow the order of the constructor's casts. For example, percent at 6
        // is cast to AppCompatTextView, so changing a number here means changing the matching cast
        // too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.linearLayout2, 3);
        sViewsWithIds.put(R.id.more, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.percent, 6);
        sViewsWithIds.put(R.id.size, 7);
    }

    public ItemListRecentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemListRecentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the row's root, once the root's layout tag has been cleared
        // through slot 0.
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
     * Checked under the binding's own lock. It reports true from invalidateAll until
     * executeBindings has cleared the flag.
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

    /**
     * The superclass was told there are 0 local fields, so nothing is observed and this never asks
     * for a rebind.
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
