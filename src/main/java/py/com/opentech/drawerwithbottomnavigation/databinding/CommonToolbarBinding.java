/*
 * Declares the binding for the shared toolbar layout, which exposes the toolbar container, its
 * back button and its title text. Unlike the other bindings, it extends ViewDataBinding and is
 * abstract. Every inflate and bind overload ends in a ViewDataBinding helper that receives the
 * common_toolbar layout and a binding component. The single-argument overloads fill in the
 * component from DataBindingUtil.getDefaultComponent().
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import py.com.opentech.drawerwithbottomnavigation.R;

public abstract class CommonToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final ImageView toolbarBtnBack;

  @NonNull
  public final TextView toolbarNameTv;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of observed
   * local fields. The three views are stored as given, without a null check.
   */
  protected CommonToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutToolbar, ImageView toolbarBtnBack, TextView toolbarNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.toolbarBtnBack = toolbarBtnBack;
    this.toolbarNameTv = toolbarNameTv;
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the deprecated overload, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates common_toolbar through DataBindingUtil and returns its binding.
    // When attachToRoot is true, root receives the inflated view.
    return ViewDataBinding.<CommonToolbarBinding>inflateInternal(inflater, R.layout.common_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attachment, so the toolbar root gets no layout params
    // from a container.
    return ViewDataBinding.<CommonToolbarBinding>inflateInternal(inflater, R.layout.common_toolbar, null, false, component);
  }

  public static CommonToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view to common_toolbar and casts the result. Unlike inflate, bind
    // carries no NonNull annotation.
    return (CommonToolbarBinding)bind(component, view, R.layout.common_toolbar);
  }
}
