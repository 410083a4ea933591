/*
 * Ties the common_toolbar view tree to its binding. The constructor has mapBindings fill a
 * three-slot array and hands slots 0 to 2 to the superclass as the root layout, back button and
 * title, then marks the binding dirty. There is no variable or observed field, so a rebind just
 * clears the single dirty flag. hasPendingBindings reports true from invalidateAll until the next
 * executeBindings.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import py.com.opentech.drawerwithbottomnavigation.R;

/**
 * The binding of common_toolbar: the root ConstraintLayout (tag layout/common_toolbar_0) and the
 * back button and title found by id. It binds no variable.
 */
@SuppressWarnings("unchecked")
public class CommonToolbarBindingImpl extends CommonToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each id its slot in the bindings array: toolbar_btn_back takes slot 1 and
        // toolbar_name_tv takes slot 2, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_btn_back, 1);
        sViewsWithIds.put(R.id.toolbar_name_tv, 2);
    }

    public CommonToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array length: one slot for the root plus one per id above. Adding a view
        // with an id needs both a new entry in sViewsWithIds and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the layout tag that let mapBindings put the root in slot 0, so setRootTag can
        // then store this binding on the root instead.
        this.layoutToolbar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single flag this layout
        // has, and asks for a first pass.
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
