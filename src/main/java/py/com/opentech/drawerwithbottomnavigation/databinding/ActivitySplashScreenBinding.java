/*
 * Gives typed access to the splash screen's views: a permission-office button and its frame, a
 * progress bar and a content text. Either inflate overload reads the layout and passes its root to
 * bind. bind looks up the four children by id and builds the binding only if all of them exist.
 * Otherwise it throws, naming the first missing id. The fields are final and set once, so a
 * binding keeps the view tree it was bound to.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnPermissionOffice;

  @NonNull
  public final FrameLayout layoutPermissionOffice;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvContent;

  /**
   * The constructor is private, so bind is the only way to create a binding, and bind passes only
   * views it has already found to be non-null.
   */
  private ActivitySplashScreenBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnPermissionOffice,
      @NonNull FrameLayout layoutPermissionOffice, @NonNull ProgressBar progressBar,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnPermissionOffice = btnPermissionOffice;
    this.layoutPermissionOffice = layoutPermissionOffice;
    this.progressBar = progressBar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root comes back detached and without layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand. A given parent only
    // supplies layout parameters. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.btn_permission_office;
      AppCompatTextView btnPermissionOffice = ViewBindings.findChildViewById(rootView, id);
      if (btnPermissionOffice == null) {
        break missingId;
      }

      id = R.id.layout_permission_office;
      FrameLayout layoutPermissionOffice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissionOffice == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ActivitySplashScreenBinding((FrameLayout) rootView, btnPermissionOffice,
          layoutPermissionOffice, progressBar, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
