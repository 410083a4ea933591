/*
 * Binds the notification_large layout: an image, three text views, and the root LinearLayout,
 * which is exposed twice. The inflate overloads inflate the layout and call bind. bind finds the
 * children by id and reuses the root itself for the root field. A failed lookup ends in a
 * NullPointerException that names the missing id.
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

public final class NotificationLargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNotification;

  /**
   * Points to the same LinearLayout as rootView. bind fills it by casting the root rather than by
   * a lookup, so this field can never be the one reported missing.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtCTA;

  @NonNull
  public final TextView txtDescContent;

  private NotificationLargeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNotification, @NonNull LinearLayout root, @NonNull TextView tvTitle,
      @NonNull TextView txtCTA, @NonNull TextView txtDescContent) {
    this.rootView = rootView;
    this.ivNotification = ivNotification;
    this.root = root;
    this.tvTitle = tvTitle;
    this.txtCTA = txtCTA;
    this.txtDescContent = txtDescContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, and addView attaches afterwards, so attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static NotificationLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null. If tv_title and txtCTA were both
   * absent, the message would name tv_title, because it is checked before txtCTA.
   */
  @NonNull
  public static NotificationLargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by findChildViewById, and id is not changed, so
      // a later failure still reports the id that was actually looked up. A non-LinearLayout root
      // throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtCTA;
      TextView txtCTA = ViewBindings.findChildViewById(rootView, id);
      if (txtCTA == null) {
        break missingId;
      }

      id = R.id.txtDescContent;
      TextView txtDescContent = ViewBindings.findChildViewById(rootView, id);
      if (txtDescContent == null) {
        break missingId;
      }

      return new NotificationLargeBinding((LinearLayout) rootView, ivNotification, root, tvTitle,
          txtCTA, txtDescContent);
    }
    // id holds the lookup that broke out of the block; getResourceName gives its readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
