/*
 * Binds the notification_small layout: an image view, a description text view, and the root
 * LinearLayout, which is exposed both as the root and as a field. The inflate overloads inflate
 * the layout and hand the root to bind. bind looks up the two children by id and throws a
 * NullPointerException naming the first one that is absent.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class NotificationSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNotification;

  /**
   * Points to the same object as rootView, filled from the root by a cast rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView txtDescContent;

  private NotificationSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNotification, @NonNull LinearLayout root,
      @NonNull TextView txtDescContent) {
    this.rootView = rootView;
    this.ivNotification = ivNotification;
    this.root = root;
    this.txtDescContent = txtDescContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens through addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // ivNotification is checked before txtDescContent, so if both are absent the message names
    // ivNotification.
    missingId: {
      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      // A cast rather than a lookup, so id still names ivNotification; a non-LinearLayout root
      // throws ClassCastException here, before txtDescContent is looked up.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.txtDescContent;
      TextView txtDescContent = ViewBindings.findChildViewById(rootView, id);
      if (txtDescContent == null) {
        break missingId;
      }

      return new NotificationSmallBinding((LinearLayout) rootView, ivNotification, root,
          txtDescContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
