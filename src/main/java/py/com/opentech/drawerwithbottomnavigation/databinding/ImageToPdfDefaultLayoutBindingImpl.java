/*
 * Supplies the concrete binding for the image-to-PDF layout. Static tables map the layout's views
 * and its two included layouts into five binding slots. The constructor casts those slots into the
 * parent's fields and registers both nested bindings. A long bitmask records which parts need
 * rebinding. Invalidation, pending-binding checks, lifecycle owner changes and binding execution
 * are all passed on to the file selector and toolbar bindings, while the only observed changes are
 * reported through onFieldChange.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ImageToPdfDefaultLayoutBindingImpl extends ImageToPdfDefaultLayoutBinding {

    /**
     * Describes include tags: which slot holds each included layout and which slot holds its
     * parent view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of plain views that need no tag handling to their binding slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root ConstraintLayout, 1 LinearLayout, 2 file selector include, 3 toolbar
        // include, 4 import button.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar_split include sits directly under slot 0, the root, and its binding goes
        // into slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_split"},
            new int[] {3},
            new int[] {py.com.opentech.drawerwithbottomnavigation.R.layout.toolbar_split});
        // The file_selector_layout include is nested in slot 1, the LinearLayout, and its binding
        // goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"file_selector_layout"},
            new int[] {2},
            new int[] {py.com.opentech.drawerwithbottomnavigation.R.layout.file_selector_layout});
        // Only the import button is located by plain id. It lands in slot 4, which the constructor
        // casts to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(py.com.opentech.drawerwithbottomnavigation.R.id.import_file_btn_import, 4);
    }

    /**
     * mapBindings walks the view tree once and fills a five-element array by the tables above. The
     * private constructor then picks out each slot.
     */
    public ImageToPdfDefaultLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 2 is the local field count for the two observed nested bindings, whose ids 0 and
     * 1 match the cases in onFieldChange.
     */
    private ImageToPdfDefaultLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (py.com.opentech.drawerwithbottomnavigation.databinding.FileSelectorLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (py.com.opentech.drawerwithbottomnavigation.databinding.ToolbarSplitBinding) bindings[3]
            );
        // Clears the tags mapBindings read, so these views are not mistaken for unbound ones
        // later.
        this.contentView.setTag(null);
        // Registers the nested binding as a contained child so its changes reach this binding
        // through onFieldChange.
        setContainedBinding(this.fileSelectorLayout);
        this.importFileRv.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root so a later bind of the same view returns it.
        setRootTag(root);
        // Runs after all fields are set. mDirtyFlags, which started at all bits set by its
        // initializer, is reset to the invalidate-all bit and a first binding pass is scheduled.
        invalidateAll();
    }

    /**
     * Sets bit 0x4, outside the two per-child flags, marking everything dirty. It then invalidates
     * both children before scheduling one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        fileSelectorLayout.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either child has any. For example, flags 0 plus a
     * toolbar with pending bindings still returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fileSelectorLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every id without storing anything, since this binding reads no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the same owner to both nested bindings so that their observations follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fileSelectorLayout.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the file selector and 1 is the toolbar. Any other id is ignored and
     * reported as unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFileSelectorLayout((py.com.opentech.drawerwithbottomnavigation.databinding.FileSelectorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((py.com.opentech.drawerwithbottomnavigation.databinding.ToolbarSplitBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. It sets bit 0x1, so from flags 0 the result is 0x1 and
     * hasPendingBindings becomes true.
     */
    private boolean onChangeFileSelectorLayout(py.com.opentech.drawerwithbottomnavigation.databinding.FileSelectorLayoutBinding FileSelectorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the file selector handler but sets bit 0x2. With bit 0x1 already set the flags become
     * 0x3.
     */
    private boolean onChangeToolbar(py.com.opentech.drawerwithbottomnavigation.databinding.ToolbarSplitBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared under the lock before the children run. A change reported during execution
     * therefore sets fresh bits and is not lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(fileSelectorLayout);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileSelectorLayout
        flag 1 (0x2L): toolbar
    flag mapping end*/
}
