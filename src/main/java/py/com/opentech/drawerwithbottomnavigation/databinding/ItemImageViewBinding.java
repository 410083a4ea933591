/*
 * Declares the typed holder for the item_image_view layout. It exposes the three card views and
 * the thumbnail as final fields and keeps the bound ImageData, whose setter a subclass implements
 * to refresh the views. Instances come only from the static inflate and bind factories, which pass
 * the layout id to the data-binding library. The shorter overloads fill in DataBindingUtil's
 * default component and forward to the deprecated forms.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import py.com.opentech.drawerwithbottomnavigation.R;
import py.com.opentech.drawerwithbottomnavigation.model.ImageData;

public abstract class ItemImageViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView itemCropView;

  @NonNull
  public final CardView itemDeleteView;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Holds the last value passed to setImageData and is null until then; getImageData returns this
   * field unchanged.
   */
  @Bindable
  protected ImageData mImageData;

  protected ItemImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CardView itemCropView, CardView itemDeleteView, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.itemCropView = itemCropView;
    this.itemDeleteView = itemDeleteView;
    this.thumbnail = thumbnail;
  }

  /**
   * The implementation stores the value and requests a rebind, so the views change on the next
   * binding pass, not during this call.
   */
  public abstract void setImageData(@Nullable ImageData imageData);

  @Nullable
  public ImageData getImageData() {
    return mImageData;
  }

  @NonNull
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when it is not, it supplies layout params for the inflated view even if
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component is handed to the binding for its binding adapters; the non-deprecated
    // overloads supply the default one.
    return ViewDataBinding.<ItemImageViewBinding>inflateInternal(inflater, R.layout.item_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false returns a detached view with no container layout params.
    return ViewDataBinding.<ItemImageViewBinding>inflateInternal(inflater, R.layout.item_image_view, null, false, component);
  }

  public static ItemImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_image_view instead of inflating a new one, and casts
    // the result to this class.
    return (ItemImageViewBinding)bind(component, view, R.layout.item_image_view);
  }
}
