/*
 * Binds the dialog_rewards_home layout to its ConstraintLayout root and seven required children.
 * It follows the same inflate-then-bind path as the other bindings. The ids are drawn from three R
 * classes: this module's and two other packages'. bind either returns a fully populated binding or
 * throws, naming the first child it could not resolve.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class DialogRewardsHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView animationRewardsDialog;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutWatchRewardsHome;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView v1;

  @NonNull
  public final AppCompatTextView v2;

  private DialogRewardsHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView animationRewardsDialog, @NonNull AppCompatImageView img1,
      @NonNull AppCompatImageView ivClose, @NonNull ConstraintLayout layoutWatchRewardsHome,
      @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView v1, @NonNull AppCompatTextView v2) {
    this.rootView = rootView;
    this.animationRewardsDialog = animationRewardsDialog;
    this.img1 = img1;
    this.ivClose = ivClose;
    this.layoutWatchRewardsHome = layoutWatchRewardsHome;
    this.tv2 = tv2;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent, so nothing is attached and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and attaching is done manually below. So attachToParent true
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_rewards_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardsHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order inside this labelled block. The first null breaks out with id
    // set to that view's id; later views are not searched.
    missingId: {
      // This id and the one for layout_watch_rewards_home come from another package's R class. The
      // one for iv_close comes from a third package's R class.
      id = com.pdfreader.scanner.pdfviewer.R.id.animation_rewards_dialog;
      AppCompatImageView animationRewardsDialog = ViewBindings.findChildViewById(rootView, id);
      if (animationRewardsDialog == null) {
        break missingId;
      }

      id = R.id.img1;
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      // If the close image is absent but the two image views before it were found, the error names
      // iv_close.
      id = com.brinedor.proxads.R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.layout_watch_rewards_home;
      ConstraintLayout layoutWatchRewardsHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatchRewardsHome == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.v1;
      AppCompatTextView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      AppCompatTextView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Reached only when all seven views are non-null. The root is cast to ConstraintLayout
      // without a type check.
      return new DialogRewardsHomeBinding((ConstraintLayout) rootView, animationRewardsDialog, img1,
          ivClose, layoutWatchRewardsHome, tv2, v1, v2);
    }
    // The numeric id is resolved to its full resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
