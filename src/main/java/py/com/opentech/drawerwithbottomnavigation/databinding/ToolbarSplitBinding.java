/*
 * Binding type for the toolbar layout that shows a back button, a title, a share icon and a
 * container. Its static inflate and bind methods pass the layout id to ViewDataBinding, which
 * builds the concrete binding for that layout.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import py.com.opentech.drawerwithbottomnavigation.R;

public abstract class ToolbarSplitBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final ImageView toolbarBtnBack;

  @NonNull
  public final TextView toolbarNameTv;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass watches. It is
   * passed to the base class unchanged.
   */
  protected ToolbarSplitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivShare, ConstraintLayout layoutToolbar, ImageView toolbarBtnBack,
      TextView toolbarNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShare = ivShare;
    this.layoutToolbar = layoutToolbar;
    this.toolbarBtnBack = toolbarBtnBack;
    this.toolbarNameTv = toolbarNameTv;
  }

  @NonNull
  public static ToolbarSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overload without a component uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates toolbar_split and returns the binding created for that layout id.
    return ViewDataBinding.<ToolbarSplitBinding>inflateInternal(inflater, R.layout.toolbar_split, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the tree is returned detached.
    return ViewDataBinding.<ToolbarSplitBinding>inflateInternal(inflater, R.layout.toolbar_split, null, false, component);
  }

  public static ToolbarSplitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarSplitBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for toolbar_split, and the result is cast to this type.
    return (ToolbarSplitBinding)bind(component, view, R.layout.toolbar_split);
  }
}
