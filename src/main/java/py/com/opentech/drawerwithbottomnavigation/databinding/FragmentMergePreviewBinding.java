/*
 * Holds direct references to the views of the merge preview layout, so callers read fields instead
 * of searching the view tree. Both inflate overloads end in bind, which can also be handed an
 * already inflated root. bind looks up every required child by id and wraps the included toolbar
 * in its own binding. It builds the object only when all of them are found, and the private
 * constructor then stores each one in a final field.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import eldevik.discreteslider.DiscreteSlider;

import py.com.opentech.drawerwithbottomnavigation.R;

/**
 * Each public field is one required view from the layout, so a built instance never holds a null
 * field.
 */
public final class FragmentMergePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainerMergePreview;

  @NonNull
  public final ConstraintLayout layoutLoadingMerge;

  @NonNull
  public final PDFView pdfviewMergePreview;

  @NonNull
  public final ProgressBar progressBarMerge;

  @NonNull
  public final DiscreteSlider seekbarMergePreview;

  /**
   * Holds the binding of the included toolbar layout rather than a raw view, so the toolbar's
   * children are reached through that binding's fields.
   */
  @NonNull
  public final ToolbarSplitBinding toolbarMergePreview;

  @NonNull
  public final AppCompatTextView tvCancelMergePreview;

  @NonNull
  public final AppCompatTextView tvPercentMerge;

  @NonNull
  public final AppCompatTextView tvSaveMergePreview;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentMergePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainerMergePreview,
      @NonNull ConstraintLayout layoutLoadingMerge, @NonNull PDFView pdfviewMergePreview,
      @NonNull ProgressBar progressBarMerge, @NonNull DiscreteSlider seekbarMergePreview,
      @NonNull ToolbarSplitBinding toolbarMergePreview,
      @NonNull AppCompatTextView tvCancelMergePreview,
      @NonNull AppCompatTextView tvPercentMerge, @NonNull AppCompatTextView tvSaveMergePreview) {
    this.rootView = rootView;
    this.adsContainerMergePreview = adsContainerMergePreview;
    this.layoutLoadingMerge = layoutLoadingMerge;
    this.pdfviewMergePreview = pdfviewMergePreview;
    this.progressBarMerge = progressBarMerge;
    this.seekbarMergePreview = seekbarMergePreview;
    this.toolbarMergePreview = toolbarMergePreview;
    this.tvCancelMergePreview = tvCancelMergePreview;
    this.tvPercentMerge = tvPercentMerge;
    this.tvSaveMergePreview = tvSaveMergePreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMergePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMergePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent's type, while the attach itself is left to the step below.
    View root = inflater.inflate(R.layout.fragment_merge_preview, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMergePreviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in a fixed order and id is overwritten before each one, so the error names the
      // first required view that was not found.
      id = R.id.ads_container_merge_preview;
      FrameLayout adsContainerMergePreview = ViewBindings.findChildViewById(rootView, id);
      if (adsContainerMergePreview == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.layout_loading_merge;
      ConstraintLayout layoutLoadingMerge = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingMerge == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.pdfview_merge_preview;
      PDFView pdfviewMergePreview = ViewBindings.findChildViewById(rootView, id);
      if (pdfviewMergePreview == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.progress_bar_merge;
      ProgressBar progressBarMerge = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMerge == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.seekbar_merge_preview;
      DiscreteSlider seekbarMergePreview = ViewBindings.findChildViewById(rootView, id);
      if (seekbarMergePreview == null) {
        break missingId;
      }

      id = R.id.toolbar_merge_preview;
      // Read as a plain View because it is the root of an included layout; it is null-checked
      // before being wrapped below.
      View toolbarMergePreview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMergePreview == null) {
        break missingId;
      }
      // Wrapping comes after the null check, so ToolbarSplitBinding.bind always receives a view
      // that was found.
      ToolbarSplitBinding binding_toolbarMergePreview = ToolbarSplitBinding.bind(toolbarMergePreview);

      id = com.pdfreader.scanner.pdfviewer.R.id.tv_cancel_merge_preview;
      AppCompatTextView tvCancelMergePreview = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelMergePreview == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.tv_percent_merge;
      AppCompatTextView tvPercentMerge = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentMerge == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.tv_save_merge_preview;
      AppCompatTextView tvSaveMergePreview = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveMergePreview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new FragmentMergePreviewBinding((ConstraintLayout) rootView, adsContainerMergePreview,
          layoutLoadingMerge, pdfviewMergePreview, progressBarMerge, seekbarMergePreview,
          binding_toolbarMergePreview, tvCancelMergePreview, tvPercentMerge, tvSaveMergePreview);
    }
    // Converts the int id into its full resource name for the message; an id unknown to these
    // Resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
