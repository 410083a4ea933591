/*
 * Binds the test layout, a ConstraintLayout holding one button, showNoti. inflate reads the layout
 * and hands its root to bind. bind finds the button by id and throws if it is absent, so a built
 * binding always holds both views.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button showNoti;

  private ActivityTestBinding(@NonNull ConstraintLayout rootView, @NonNull Button showNoti) {
    this.rootView = rootView;
    this.showNoti = showNoti;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters at inflate time. Attaching happens on the next line,
    // and only when asked for.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.showNoti;
      // Searches among rootView's descendants. A null result means no view has this id, and
      // control then skips the return and goes to the throw below.
      Button showNoti = ViewBindings.findChildViewById(rootView, id);
      if (showNoti == null) {
        break missingId;
      }

      return new ActivityTestBinding((ConstraintLayout) rootView, showNoti);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, so a
    // missing button is reported by its showNoti entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
