/*
 * Concrete binding for the image-to-PDF list layout. It maps the inflated tree into a four-slot
 * array, links the included toolbar as a child binding, and tracks pending work in a dirty-flag
 * word guarded by this object's lock. The constructor maps the views, marks everything dirty and
 * requests a rebind. A later executeBindings clears the flags and runs the toolbar's pending
 * bindings. Invalidation, pending checks and the lifecycle owner are passed on to the toolbar, and
 * a change reported on the toolbar sets a flag that schedules the next pass.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import py.com.opentech.drawerwithbottomnavigation.R;

public class ImageToPdfListLayoutBindingImpl extends ImageToPdfListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: index 0 is the root, index 1 is the included toolbar_split layout found
        // under the root, and indices 2 and 3 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_split"},
            new int[] {1},
            new int[] {R.layout.toolbar_split});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_create_pdf_file, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ImageToPdfListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an Object[4]; for example, the view with id
        // recycler_view lands at index 3, which the private constructor casts to RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageToPdfListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field, the toolbar, which onFieldChange sees as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (py.com.opentech.drawerwithbottomnavigation.databinding.ToolbarSplitBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared once mapping is done.
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first binding pass runs without any
        // external trigger.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true; this also replaces the
                // all-ones starting value of the field.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar also counts, even when this binding's own flags are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is handled; any other id changes nothing and returns false, so the caller can
        // tell the variable was ignored.
        if (3 == variableId) {
            setImageToPdfViewModel((py.com.opentech.drawerwithbottomnavigation.ui.viewmodels.ImageToPdfViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageToPdfViewModel(@Nullable py.com.opentech.drawerwithbottomnavigation.ui.viewmodels.ImageToPdfViewModel ImageToPdfViewModel) {
        // Only stores the reference; executeBindings never reads it, and no rebind is requested
        // here.
        this.mImageToPdfViewModel = ImageToPdfViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding uses the same lifecycle owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; returning true tells the base class to schedule a
                // rebind.
                return onChangeToolbar((py.com.opentech.drawerwithbottomnavigation.databinding.ToolbarSplitBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(py.com.opentech.drawerwithbottomnavigation.databinding.ToolbarSplitBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records the toolbar change until executeBindings clears the flags.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during the pass sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, as part of this pass.
        executeBindingsOn(toolbar);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this value before any
     * binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
