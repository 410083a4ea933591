/*
 * Declares typed fields for the file_selector_layout under the data-binding library rather than
 * plain view binding. The fields cover loading, data, no-data and no-permission areas with their
 * texts, plus the RecyclerView for the list. The class is abstract, so inflate and bind return an
 * instance that the library's inflateInternal and bind helpers create for this layout id.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(), and the overloads
 * taking a component are deprecated.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import py.com.opentech.drawerwithbottomnavigation.R;

public abstract class FileSelectorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final LinearLayout dataArea;

  @NonNull
  public final RecyclerView dataListArea;

  @NonNull
  public final LinearLayout loadingArea;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final LinearLayout noDataErrorArea;

  @NonNull
  public final TextView noDataErrorTv;

  @NonNull
  public final LinearLayout noPermissionArea;

  @NonNull
  public final TextView noPermissionTv;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the view fields
   * are only stored here.
   */
  protected FileSelectorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentView, LinearLayout dataArea, RecyclerView dataListArea,
      LinearLayout loadingArea, TextView loadingText, LinearLayout noDataErrorArea,
      TextView noDataErrorTv, LinearLayout noPermissionArea, TextView noPermissionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.dataArea = dataArea;
    this.dataListArea = dataListArea;
    this.loadingArea = loadingArea;
    this.loadingText = loadingText;
    this.noDataErrorArea = noDataErrorArea;
    this.noDataErrorTv = noDataErrorTv;
    this.noPermissionArea = noPermissionArea;
    this.noPermissionTv = noPermissionTv;
  }

  @NonNull
  public static FileSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload below, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout id and builds the binding; the generic parameter casts its
    // result to this type.
    return ViewDataBinding.<FileSelectorLayoutBinding>inflateInternal(inflater, R.layout.file_selector_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FileSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the tree is inflated unattached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout gets no parent layout params and is not
    // attached.
    return ViewDataBinding.<FileSelectorLayoutBinding>inflateInternal(inflater, R.layout.file_selector_layout, null, false, component);
  }

  @NonNull
  public static FileSelectorLayoutBinding bind(@NonNull View view) {
    // Binds an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileSelectorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from file_selector_layout, because the binding is
    // looked up for that layout id.
    return (FileSelectorLayoutBinding)bind(component, view, R.layout.file_selector_layout);
  }
}
