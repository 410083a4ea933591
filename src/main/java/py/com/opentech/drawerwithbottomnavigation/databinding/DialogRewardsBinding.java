/*
 * Binds the dialog_rewards layout to a ConstraintLayout root and ten required child views, held in
 * final public fields. inflate creates the view tree and hands it to bind. bind resolves children
 * by id one after another and stops at the first one missing. Some ids are taken from a different
 * package's R class rather than this module's R, so the layout must carry ids from both sources
 * for binding to succeed.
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

public final class DialogRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView animationRewardsDialog;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final ConstraintLayout layoutBuyRewards;

  @NonNull
  public final ConstraintLayout layoutWatchRewards;

  @NonNull
  public final AppCompatTextView tvRewardsMessage;

  @NonNull
  public final AppCompatTextView v1;

  @NonNull
  public final AppCompatTextView v2;

  @NonNull
  public final AppCompatTextView v3;

  @NonNull
  public final AppCompatTextView v4;

  @NonNull
  public final AppCompatTextView v5;

  /**
   * The private constructor only stores references. Every instance therefore comes from bind,
   * after each view has been checked to be non-null.
   */
  private DialogRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView animationRewardsDialog, @NonNull AppCompatImageView img1,
      @NonNull ConstraintLayout layoutBuyRewards, @NonNull ConstraintLayout layoutWatchRewards,
      @NonNull AppCompatTextView tvRewardsMessage, @NonNull AppCompatTextView v1,
      @NonNull AppCompatTextView v2, @NonNull AppCompatTextView v3, @NonNull AppCompatTextView v4,
      @NonNull AppCompatTextView v5) {
    this.rootView = rootView;
    this.animationRewardsDialog = animationRewardsDialog;
    this.img1 = img1;
    this.layoutBuyRewards = layoutBuyRewards;
    this.layoutWatchRewards = layoutWatchRewards;
    this.tvRewardsMessage = tvRewardsMessage;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is never attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the explicit addView below does. That requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The id variable is overwritten before each lookup. A break therefore leaves it pointing at
    // the first absent view, which the code after the block reports.
    missingId: {
      // This id, like the ones for the two rewards layouts and the message text, comes from
      // another package's R class. A lookup fails if that resource is not the one actually used in
      // the layout.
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

      id = com.pdfreader.scanner.pdfviewer.R.id.layout_buy_rewards;
      ConstraintLayout layoutBuyRewards = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuyRewards == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.layout_watch_rewards;
      ConstraintLayout layoutWatchRewards = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatchRewards == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.tv_rewards_message;
      AppCompatTextView tvRewardsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsMessage == null) {
        break missingId;
      }

      // v1 through v5 are checked in ascending order. If both v2 and v4 are missing, only v2 is
      // reported, because the search stops at the first gap.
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

      id = R.id.v3;
      AppCompatTextView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      AppCompatTextView v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      AppCompatTextView v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      // The constructor is reached only when all ten lookups succeeded. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new DialogRewardsBinding((ConstraintLayout) rootView, animationRewardsDialog, img1,
          layoutBuyRewards, layoutWatchRewards, tvRewardsMessage, v1, v2, v3, v4, v5);
    }
    // This converts the failing numeric id into a readable resource name, so the
    // NullPointerException says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
