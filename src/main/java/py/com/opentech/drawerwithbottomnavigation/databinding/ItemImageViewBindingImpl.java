/*
 * Binds an ImageData value to the item_image_view views: the thumbnail gets the value's image
 * string, and whether that string is empty decides which group of views is visible. Setting the
 * value or invalidating raises bits in mDirtyFlags and requests a rebind. executeBindings later
 * copies and clears those bits under the lock and, if either known bit is set, recomputes
 * visibilities and reloads the thumbnail. Every read and write of mDirtyFlags happens inside
 * synchronized(this), so a setter on one thread and a binding pass on another do not lose bits.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import py.com.opentech.drawerwithbottomnavigation.model.ImageData;

public class ItemImageViewBindingImpl extends ItemImageViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public ItemImageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped from the layout, and the private constructor below reads indexes 0
        // through 5 from them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemImageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 1, 3, 4 and 2 feed cardView, itemCropView, itemDeleteView and thumbnail in the
        // order the base constructor takes them; the count of zero means no observable fields are
        // tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        // Binding tags are cleared from each mapped view once it has been found.
        this.cardView.setTag(null);
        this.itemCropView.setTag(null);
        this.itemDeleteView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even if setImageData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means all bindings are stale; assigning instead of or-ing drops earlier
                // bits, and 0x2 alone still passes the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x2 from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled; any other id returns false so the caller can tell the
        // variable was not set.
        if (2 == variableId) {
            setImageData((ImageData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageData(@Nullable ImageData ImageData) {
        // The field is stored before the flag is raised, so a pass started by the flag reads the
        // new value.
        this.mImageData = ImageData;
        synchronized(this) {
            // Bit 0x1 marks the image data as changed.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified of property id 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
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
            // Copying and clearing together means a change arriving mid-pass sets fresh bits and
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageDataImage = null;
        boolean imageDataImageIsEmpty = false;
        py.com.opentech.drawerwithbottomnavigation.model.ImageData imageData = mImageData;
        int imageDataImageIsEmptyViewGONEViewVISIBLE = 0;
        int imageDataImageIsEmptyViewVISIBLEViewGONE = 0;

        // Either 0x1 or 0x2 means the views must be recomputed; with neither set, no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null ImageData leaves imageDataImage null, which TextUtils.isEmpty treats the
                // same as an empty string.
                if (imageData != null) {
                    // read imageData.component1()
                    imageDataImage = imageData.component1();
                }


                // read TextUtils.isEmpty(imageData.image)
                imageDataImageIsEmpty = TextUtils.isEmpty(imageDataImage);
            if((dirtyFlags & 0x3L) != 0) {
                if(imageDataImageIsEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(imageData.image) ? View.GONE : View.VISIBLE
                imageDataImageIsEmptyViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(imageDataImageIsEmpty)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(imageData.image) ? View.VISIBLE : View.GONE
                imageDataImageIsEmptyViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(imageDataImageIsEmpty)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: an image of "" or null gives GONE for the three cards and VISIBLE for
        // mboundView5, while any non-empty string gives the reverse, so exactly one of the two
        // groups shows.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cardView.setVisibility(imageDataImageIsEmptyViewGONEViewVISIBLE);
            this.itemCropView.setVisibility(imageDataImageIsEmptyViewGONEViewVISIBLE);
            this.itemDeleteView.setVisibility(imageDataImageIsEmptyViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(imageDataImageIsEmptyViewVISIBLEViewGONE);
            // The loader receives the raw string, which is null or empty whenever the cards are
            // hidden.
            py.com.opentech.drawerwithbottomnavigation.ui.adapter.image2pdf.BindingAdapterItemView.loadImage(this.thumbnail, imageDataImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
