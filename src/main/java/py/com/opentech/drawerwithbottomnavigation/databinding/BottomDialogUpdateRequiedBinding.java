/*
 * Holds typed references to the views of the update-required bottom dialog layout: a button, an
 * image card and three text views. Callers get an instance from inflate, which inflates the layout
 * and passes its root to bind, or they call bind on a view they already have. bind looks up every
 * reference before the constructor runs, so a built instance has no null fields, and a layout
 * missing any of these views fails at once with the name of the first missing ID.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class BottomDialogUpdateRequiedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final MaterialCardView cvImage;

  @NonNull
  public final TextView tvMsgPushUpdate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  private BottomDialogUpdateRequiedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnUpdate, @NonNull MaterialCardView cvImage,
      @NonNull TextView tvMsgPushUpdate, @NonNull TextView tvTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.cvImage = cvImage;
    this.tvMsgPushUpdate = tvMsgPushUpdate;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogUpdateRequiedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogUpdateRequiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself and not the parent,
    // which is what bind needs. The parent only supplies layout params, and the addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.bottom_dialog_update_requied, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogUpdateRequiedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported.
    int id;
    // A failed lookup breaks out with id still set to that view and skips the constructor. For
    // example, if btnUpdate is found but cvImage is not, control reaches the throw with id equal
    // to R.id.cvImage.
    missingId: {
      id = R.id.btnUpdate;
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cvImage;
      MaterialCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.tvMsgPushUpdate;
      TextView tvMsgPushUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgPushUpdate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new BottomDialogUpdateRequiedBinding((LinearLayout) rootView, btnUpdate, cvImage,
          tvMsgPushUpdate, tvTitle, tvVersion);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
