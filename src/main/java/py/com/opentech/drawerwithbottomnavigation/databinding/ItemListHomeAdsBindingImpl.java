/*
 * Binds the one-view item_list_home_ads layout. Its root FrameLayout is the only slot mapBindings
 * fills, and it becomes itemNativeAds in the superclass. The constructor clears that root's layout
 * tag, stores the binding on it and marks the binding dirty. executeBindings then only clears the
 * dirty flag, since nothing is bound.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;

import py.com.opentech.drawerwithbottomnavigation.R;

/**
 * The binding of item_list_home_ads (root tag layout/item_list_home_ads_0): the native-ad container. It binds no variable.
 */
@SuppressWarnings("unchecked")
public class ItemListHomeAdsBindingImpl extends ItemListHomeAdsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No child ids are mapped, hence the slot count of 1 in the constructor below.
        sViewsWithIds = new SparseIntArray();
    }

    public ItemListHomeAdsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemListHomeAdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        // itemNativeAds is the root itself (slot 0), so clearing its tag clears the root's layout
        // tag before setRootTag runs.
        this.itemNativeAds.setTag(null);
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
     * No observable is registered, because the superclass got a local field count of 0, so no
     * change marks this binding dirty.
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
