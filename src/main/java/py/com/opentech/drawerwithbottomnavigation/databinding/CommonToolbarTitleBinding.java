package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of common_toolbar_title, which DataBinderMapperImpl maps; no view of it is looked
 * up.
 */
public abstract class CommonToolbarTitleBinding extends ViewDataBinding {
  protected CommonToolbarTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
