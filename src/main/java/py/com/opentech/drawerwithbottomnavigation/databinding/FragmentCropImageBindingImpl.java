/*
 * Builds the crop screen binding from a view tree. mapBindings fills ten slots: the
 * ConstraintLayout root goes in slot 0 and is kept privately as mboundView0, and the nine views
 * with ids go in slots 1 to 9, cast and passed to FragmentCropImageBinding's constructor. The
 * constructor then clears the root's layout tag, stores the binding on the root and marks it
 * dirty. There is no variable or observed field, so each rebind leaves the views untouched and
 * just resets the flag.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import py.com.opentech.drawerwithbottomnavigation.R;

public class FragmentCropImageBindingImpl extends FragmentCropImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.crop_btn_crop, 1);
        sViewsWithIds.put(R.id.crop_btn_done, 2);
        sViewsWithIds.put(R.id.crop_btn_draw, 3);
        sViewsWithIds.put(R.id.crop_btn_flip, 4);
        sViewsWithIds.put(R.id.crop_btn_rotate, 5);
        sViewsWithIds.put(R.id.crop_image_view, 6);
        sViewsWithIds.put(R.id.toolbar_action_text, 7);
        sViewsWithIds.put(R.id.toolbar_btn_back, 8);
        sViewsWithIds.put(R.id.toolbar_name_tv, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCropImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine ids. Every value put in sViewsWithIds must be below this
        // count, or the array has no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCropImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.theartofdev.edmodo.cropper.CropImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The superclass has no field for the root, so this class keeps the root itself in order
        // to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises flag 0x1 and requests a rebind, replacing the all-ones value that mDirtyFlags
        // started with.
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
     * Checked under the binding's own lock, the same one executeBindings takes to clear the flag,
     * so a pending rebind stays visible until it has run.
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
     * With a local field count of 0 nothing is observed, so this returns false and no change is
     * ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
