/*
 * Wraps the root view of the dialog_request_permission layout as a ViewBinding that exposes only
 * that root, since bind looks up no child views. Callers either inflate the layout through one of
 * the two inflate overloads or pass an existing view to bind, then read getRoot().
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class DialogRequestPermissionBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  private DialogRequestPermissionBinding(LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static DialogRequestPermissionBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means the view gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  public static DialogRequestPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated detached and then added by hand, so a true attachToParent with a
    // null parent throws in addView.
    View root = inflater.inflate(R.layout.dialog_request_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogRequestPermissionBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Apart from the null check, the cast is the only validation; a root that is not a
    // LinearLayoutCompat throws ClassCastException here.
    return new DialogRequestPermissionBinding((LinearLayoutCompat) rootView);
  }
}
