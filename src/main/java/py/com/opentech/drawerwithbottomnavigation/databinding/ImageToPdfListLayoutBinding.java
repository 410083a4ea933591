/*
 * Declares the typed view holder for the image-to-PDF list screen: two child views, a nested
 * toolbar binding and a slot for the screen's view model. Every static inflate and bind factory
 * ends in the library's inflateInternal or bind with the image_to_pdf_list_layout id. When the
 * caller passes no binding component, the default component is supplied. The library then returns
 * the concrete subclass, which fills the final fields through the protected constructor and
 * implements the model setter.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import py.com.opentech.drawerwithbottomnavigation.R;
import py.com.opentech.drawerwithbottomnavigation.ui.viewmodels.ImageToPdfViewModel;

public abstract class ImageToPdfListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView layoutCreatePdfFile;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A binding object for the included toolbar layout rather than a plain view, so the toolbar's
   * own child views are reached through it.
   */
  @NonNull
  public final ToolbarSplitBinding toolbar;

  /**
   * Only the subclass's setter writes this; the getter returns whatever was last set, and null
   * before any call.
   */
  @Bindable
  protected ImageToPdfViewModel mImageToPdfViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the concrete
   * subclass passes 1, for the toolbar.
   */
  protected ImageToPdfListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView layoutCreatePdfFile, RecyclerView recyclerView, ToolbarSplitBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCreatePdfFile = layoutCreatePdfFile;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setImageToPdfViewModel(ImageToPdfViewModel imageToPdfViewModel);

  public ImageToPdfViewModel getImageToPdfViewModel() {
    return mImageToPdfViewModel;
  }

  @NonNull
  public static ImageToPdfListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageToPdfListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageToPdfListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, passes root and attachToRoot through to the inflater,
    // and returns the binding for the inflated tree.
    return ViewDataBinding.<ImageToPdfListLayoutBinding>inflateInternal(inflater, R.layout.image_to_pdf_list_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageToPdfListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageToPdfListLayoutBinding>inflateInternal(inflater, R.layout.image_to_pdf_list_layout, null, false, component);
  }

  @NonNull
  public static ImageToPdfListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageToPdfListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by this layout id; the cast holds only when the view
    // really was inflated from image_to_pdf_list_layout.
    return (ImageToPdfListLayoutBinding)bind(component, view, R.layout.image_to_pdf_list_layout);
  }
}
