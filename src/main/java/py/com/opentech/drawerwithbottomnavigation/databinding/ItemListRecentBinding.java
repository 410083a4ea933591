/*
 * Holds typed references to the seven views of the item_list_recent layout for use through the
 * data-binding library, and declares no bound variables. The static inflate and bind factories
 * pass the layout id to ViewDataBinding. The overloads without a component argument use
 * DataBindingUtil's default component and forward to the deprecated forms.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import py.com.opentech.drawerwithbottomnavigation.R;

public abstract class ItemListRecentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView percent;

  @NonNull
  public final AppCompatTextView size;

  /**
   * The views arrive already looked up; the constructor only stores them, and _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected ItemListRecentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView date, AppCompatImageView image, LinearLayout linearLayout2,
      AppCompatImageView more, AppCompatTextView name, AppCompatTextView percent,
      AppCompatTextView size) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.image = image;
    this.linearLayout2 = linearLayout2;
    this.more = more;
    this.name = name;
    this.percent = percent;
    this.size = size;
  }

  @NonNull
  public static ItemListRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when it is not, it supplies layout params whether or not attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component is handed to the binding for its binding adapters; the non-deprecated
    // overloads pass the default one.
    return ViewDataBinding.<ItemListRecentBinding>inflateInternal(inflater, R.layout.item_list_recent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false returns a detached view with no container layout params.
    return ViewDataBinding.<ItemListRecentBinding>inflateInternal(inflater, R.layout.item_list_recent, null, false, component);
  }

  public static ItemListRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListRecentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_list_recent instead of inflating a new one, and
    // casts the result to this class.
    return (ItemListRecentBinding)bind(component, view, R.layout.item_list_recent);
  }
}
