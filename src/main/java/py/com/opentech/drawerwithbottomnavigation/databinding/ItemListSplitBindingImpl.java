/*
 * Binds a PdfModel to a list row by writing the model's date and name into two text views. setData
 * and invalidateAll set bits in a dirty-flag word under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits, reads the model, and writes both texts. A
 * null model writes null text to both views. The constructor maps the inflated tree into an array
 * whose slots become the superclass fields, then forces one full pass.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import py.com.opentech.drawerwithbottomnavigation.R;
import py.com.opentech.drawerwithbottomnavigation.model.PdfModel;

@SuppressWarnings("unchecked")
public class ItemListSplitBindingImpl extends ItemListSplitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expression get slots 3 to 5; slots 0 to 2 hold the root and
        // the two text views the constructor casts.
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.size_split, 4);
        sViewsWithIds.put(R.id.view_dot_split, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemListSplitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in total: the root, the two bound text views and the three id-only views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemListSplitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[5]
            );
        this.dateSplit.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameSplit.setTag(null);
        // After the tags on the views this binding owns are cleared, setRootTag stores this
        // binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first pass writes the texts even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit, and executeBindings tests the mask 0x3, so either bit
                // rewrites both text views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "data" variable
        if (1 == variableId) {
            setData((PdfModel) variable);
        }
        else {
            // An unknown id returns false so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setData(@Nullable PdfModel Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps a pending invalidateAll bit; for example, flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable accepts for the model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setData that races with this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataDate = null;
        String dataName = null;
        PdfModel data = mData;

        // Both flags lead to the same reads and writes, so any change refreshes date and name
        // together.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.date
                    dataDate = data.getDate();
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter can skip setting text that equals the current text, while nameSplit
            // always receives setText.
            TextViewBindingAdapter.setText(this.dateSplit, dataDate);
            this.nameSplit.setText(dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
