/*
 * Holds the item_list_home_ads layout's single FrameLayout, itemNativeAds, and declares no bound
 * variables, so it only gives typed access to that container. The static inflate and bind
 * factories pass the layout id to the data-binding library. The overloads without a component
 * argument use DataBindingUtil's default component and forward to the deprecated forms.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import py.com.opentech.drawerwithbottomnavigation.R;

public abstract class ItemListHomeAdsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout itemNativeAds;

  protected ItemListHomeAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout itemNativeAds) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view arrives already looked up; the constructor only stores it.
    this.itemNativeAds = itemNativeAds;
  }

  @NonNull
  public static ItemListHomeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListHomeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when it is not, it supplies layout params for the inflated view even if
    // attachToRoot is false.
    return ViewDataBinding.<ItemListHomeAdsBinding>inflateInternal(inflater, R.layout.item_list_home_ads, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListHomeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListHomeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false returns a detached view with no container layout params.
    return ViewDataBinding.<ItemListHomeAdsBinding>inflateInternal(inflater, R.layout.item_list_home_ads, null, false, component);
  }

  public static ItemListHomeAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListHomeAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_list_home_ads instead of inflating a new one.
    return (ItemListHomeAdsBinding)bind(component, view, R.layout.item_list_home_ads);
  }
}
