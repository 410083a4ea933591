/*
 * Holds typed references to the item_list_split views together with one bound PdfModel. setData is
 * abstract, so a subclass decides how the model reaches the views, while getData simply returns
 * the stored field. Instances come from the static inflate and bind factories, which pass the
 * layout id to the data-binding library. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import py.com.opentech.drawerwithbottomnavigation.R;
import py.com.opentech.drawerwithbottomnavigation.model.PdfModel;

public abstract class ItemListSplitBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dateSplit;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView nameSplit;

  @NonNull
  public final AppCompatTextView sizeSplit;

  @NonNull
  public final View viewDotSplit;

  @Bindable
  protected PdfModel mData;

  protected ItemListSplitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dateSplit, AppCompatImageView image, AppCompatTextView nameSplit,
      AppCompatTextView sizeSplit, View viewDotSplit) {
    // The views arrive already looked up; the constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateSplit = dateSplit;
    this.image = image;
    this.nameSplit = nameSplit;
    this.sizeSplit = sizeSplit;
    this.viewDotSplit = viewDotSplit;
  }

  /**
   * getData returns mData, so an implementation must store the model in that field for getData to
   * see it.
   */
  public abstract void setData(@Nullable PdfModel data);

  @Nullable
  public PdfModel getData() {
    return mData;
  }

  @NonNull
  public static ItemListSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when it is not, it supplies layout params even if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component is handed to the binding for its binding adapters.
    return ViewDataBinding.<ItemListSplitBinding>inflateInternal(inflater, R.layout.item_list_split, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false returns a detached view with no container layout params.
    return ViewDataBinding.<ItemListSplitBinding>inflateInternal(inflater, R.layout.item_list_split, null, false, component);
  }

  public static ItemListSplitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListSplitBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_list_split instead of inflating a new one, and casts
    // the result to this class.
    return (ItemListSplitBinding)bind(component, view, R.layout.item_list_split);
  }
}
