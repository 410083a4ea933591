/*
 * Binds the update bottom dialog layout: an update button, a close image, a card view, a title
 * text, a version text, two description LinearLayouts and two description TextViews. Either
 * inflate overload reads the layout and passes the root to bind. bind looks up nine children in a
 * fixed order and throws a NullPointerException naming the first absent id. A binding exists only
 * when all nine were found, so its public fields can be used without null checks.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class BottomDialogUpdateNorequiedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final MaterialCardView cvImage;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llDesUpdate1;

  @NonNull
  public final LinearLayout llDesUpdate2;

  @NonNull
  public final TextView tvDesUpdate1;

  @NonNull
  public final TextView tvDesUpdate2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only bind calls this, after each of the nine lookups returned non-null.
   */
  private BottomDialogUpdateNorequiedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnUpdate, @NonNull MaterialCardView cvImage,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llDesUpdate1,
      @NonNull LinearLayout llDesUpdate2, @NonNull TextView tvDesUpdate1,
      @NonNull TextView tvDesUpdate2, @NonNull TextView tvTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.cvImage = cvImage;
    this.ivClose = ivClose;
    this.llDesUpdate1 = llDesUpdate1;
    this.llDesUpdate2 = llDesUpdate2;
    this.tvDesUpdate1 = tvDesUpdate1;
    this.tvDesUpdate2 = tvDesUpdate2;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogUpdateNorequiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root comes back detached and without layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogUpdateNorequiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so a given parent only lends layout parameters.
    // The root is added afterwards when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottom_dialog_update_norequied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogUpdateNorequiedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Example: if ivClose and tvTitle are both absent, btnUpdate and cvImage are found and ivClose
    // fails third. Only ivClose is named in the message, and tvTitle stays unchecked until ivClose
    // exists.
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

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llDesUpdate1;
      LinearLayout llDesUpdate1 = ViewBindings.findChildViewById(rootView, id);
      if (llDesUpdate1 == null) {
        break missingId;
      }

      id = R.id.llDesUpdate2;
      LinearLayout llDesUpdate2 = ViewBindings.findChildViewById(rootView, id);
      if (llDesUpdate2 == null) {
        break missingId;
      }

      id = R.id.tvDesUpdate1;
      TextView tvDesUpdate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesUpdate1 == null) {
        break missingId;
      }

      id = R.id.tvDesUpdate2;
      TextView tvDesUpdate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesUpdate2 == null) {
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

      // The argument order must match the constructor's parameter order. Swapping two TextViews
      // would still compile but would bind the wrong views to the fields.
      return new BottomDialogUpdateNorequiedBinding((LinearLayout) rootView, btnUpdate, cvImage,
          ivClose, llDesUpdate1, llDesUpdate2, tvDesUpdate1, tvDesUpdate2, tvTitle, tvVersion);
    }
    // Reached only by a break, so id always holds the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
