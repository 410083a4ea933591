/*
 * Binds fragment_merge_done to nine public view fields, one of which is a nested
 * CommonToolbarBinding built from the toolbar view. The inflate overloads produce the tree, and
 * bind walks nine lookups in a fixed order. Those lookups mix ids from three resource classes. The
 * first absent id is named in a NullPointerException, and the binding object is created only when
 * every lookup succeeds.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import py.com.opentech.drawerwithbottomnavigation.R;

/** The binding class for the fragment_merge_done layout file. */
public final class FragmentMergeDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOpenMergedPdf;

  @NonNull
  public final AppCompatButton btnShareMergedPdf;

  @NonNull
  public final AppCompatImageView imgRenameMerged;

  @NonNull
  public final LottieAnimationView lavMergeDone;

  @NonNull
  public final View separator;

  /**
   * The toolbar's child views are reached through this nested binding; only this field exposes the
   * toolbar.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvFilePathMerged;

  @NonNull
  public final AppCompatTextView tvNameFileMerged;

  @NonNull
  public final AppCompatTextView v1;

  private FragmentMergeDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOpenMergedPdf, @NonNull AppCompatButton btnShareMergedPdf,
      @NonNull AppCompatImageView imgRenameMerged, @NonNull LottieAnimationView lavMergeDone,
      @NonNull View separator, @NonNull CommonToolbarBinding toolbar,
      @NonNull AppCompatTextView tvFilePathMerged, @NonNull AppCompatTextView tvNameFileMerged,
      @NonNull AppCompatTextView v1) {
    this.rootView = rootView;
    this.btnOpenMergedPdf = btnOpenMergedPdf;
    this.btnShareMergedPdf = btnShareMergedPdf;
    this.imgRenameMerged = imgRenameMerged;
    this.lavMergeDone = lavMergeDone;
    this.separator = separator;
    this.toolbar = toolbar;
    this.tvFilePathMerged = tvFilePathMerged;
    this.tvNameFileMerged = tvNameFileMerged;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMergeDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMergeDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by addView only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_merge_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMergeDoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids here come from three R classes: the app's own, com.pdfreader.scanner.pdfviewer.R and
      // com.brinedor.proxads.R. Whichever class supplies an id, the view must still sit under
      // rootView.
      id = com.pdfreader.scanner.pdfviewer.R.id.btn_open_merged_pdf;
      // The target type comes from the assignment, so a view with this id that is not an
      // AppCompatButton or a subclass throws ClassCastException here instead of the missing-view
      // error.
      AppCompatButton btnOpenMergedPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenMergedPdf == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.btn_share_merged_pdf;
      AppCompatButton btnShareMergedPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnShareMergedPdf == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.img_rename_merged;
      AppCompatImageView imgRenameMerged = ViewBindings.findChildViewById(rootView, id);
      if (imgRenameMerged == null) {
        break missingId;
      }

      id = R.id.lav_merge_done;
      LottieAnimationView lavMergeDone = ViewBindings.findChildViewById(rootView, id);
      if (lavMergeDone == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = com.brinedor.proxads.R.id.toolbar;
      // Kept as a plain View because it is passed straight to the nested bind rather than stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups; if it throws,
      // tv_file_path_merged and everything after it are never checked.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = com.pdfreader.scanner.pdfviewer.R.id.tv_file_path_merged;
      AppCompatTextView tvFilePathMerged = ViewBindings.findChildViewById(rootView, id);
      if (tvFilePathMerged == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.tv_name_file_merged;
      AppCompatTextView tvNameFileMerged = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFileMerged == null) {
        break missingId;
      }

      id = R.id.v1;
      AppCompatTextView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Reaching this point means all nine lookups succeeded. The three AppCompatTextView
      // arguments bind by position, so reordering them would still compile but would swap which
      // text view each field holds.
      return new FragmentMergeDoneBinding((ConstraintLayout) rootView, btnOpenMergedPdf,
          btnShareMergedPdf, imgRenameMerged, lavMergeDone, separator, binding_toolbar,
          tvFilePathMerged, tvNameFileMerged, v1);
    }
    // If img_rename_merged is missing, id still holds that id when the break lands here, so the
    // message ends with its resource name ending in id/img_rename_merged, whichever R class
    // defined it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
