/*
 * Wraps the force-update dialog's inflated tree and exposes its two image views, the update
 * button, the version text view and one plain View as final fields. The inflate overloads create
 * the tree and delegate to bind. bind checks the five IDs in order and constructs the binding only
 * when every one is found; otherwise it throws NullPointerException naming the first absent ID.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class DialogForceUpdateLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as LinearLayout, so callers can use it directly as the
   * dialog's content view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatButton update;

  @NonNull
  public final AppCompatTextView version;

  /**
   * Typed as plain View, so bind accepts any view class under this ID. Callers must cast to use
   * anything beyond View methods.
   */
  @NonNull
  public final View view;

  /**
   * Private, so only bind creates instances, and it passes each argument only after its lookup
   * returned non-null.
   */
  private DialogForceUpdateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appIcon, @NonNull ImageView image, @NonNull AppCompatButton update,
      @NonNull AppCompatTextView version, @NonNull View view) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.image = image;
    this.update = update;
    this.version = version;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForceUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForceUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so it can supply layout params. Attaching is done by the explicit
    // addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_force_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForceUpdateLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if appIcon and image are found but update is not, id equals R.id.update at the
    // break, and the message becomes "Missing required view with ID: " followed by that resource's
    // full name.
    missingId: {
      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.update;
      AppCompatButton update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.version;
      AppCompatTextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // a different type.
      return new DialogForceUpdateLayoutBinding((LinearLayout) rootView, appIcon, image, update,
          version, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
