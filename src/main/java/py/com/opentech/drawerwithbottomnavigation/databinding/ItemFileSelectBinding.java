/*
 * Declares the data-binding holder for the item_file_select row: a checkbox, an image and three
 * text views, with no bindable variables. Every factory ends in the library's inflateInternal or
 * bind with the item_file_select layout id. When no binding component is given, the default
 * component is filled in. The library supplies the concrete subclass, whose constructor assigns
 * the final fields.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import py.com.opentech.drawerwithbottomnavigation.R;

public abstract class ItemFileSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox check;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView size;

  /**
   * Called by the subclass with the views it mapped; that subclass passes 0 for _localFieldCount
   * because it tracks nothing observable.
   */
  protected ItemFileSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox check, AppCompatTextView date, AppCompatImageView image,
      AppCompatTextView name, AppCompatTextView size) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.date = date;
    this.image = image;
    this.name = name;
    this.size = size;
  }

  @NonNull
  public static ItemFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the one-argument form, but lets the caller choose the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, also becomes the parent of the
    // inflated view.
    return ViewDataBinding.<ItemFileSelectBinding>inflateInternal(inflater, R.layout.item_file_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false: the returned binding's root is not attached anywhere.
    return ViewDataBinding.<ItemFileSelectBinding>inflateInternal(inflater, R.layout.item_file_select, null, false, component);
  }

  @NonNull
  public static ItemFileSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFileSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_file_select.
    return (ItemFileSelectBinding)bind(component, view, R.layout.item_file_select);
  }
}
