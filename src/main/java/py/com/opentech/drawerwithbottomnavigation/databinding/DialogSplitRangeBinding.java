/*
 * Binds the dialog_split_range layout, which pairs a PDF view and a discrete slider with a select
 * button, an ad container, a single-page frame and an included toolbar. inflate produces the root,
 * and bind resolves every child in a fixed order. It wraps the included toolbar in a nested
 * ToolbarSplitBinding. The first missing id aborts with a NullPointerException. Four of the ids
 * come from a different R class than this app's, so the layout must carry the ids those constants
 * resolve to.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import eldevik.discreteslider.DiscreteSlider;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class DialogSplitRangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainerSplitRange;

  @NonNull
  public final AppCompatTextView btnSelectRangeDialog;

  @NonNull
  public final FrameLayout layout1PageSplit;

  /**
   * PDF view from the pdfviewer library, only bound here; this class loads no document into it.
   */
  @NonNull
  public final PDFView pdfviewRangeDialog;

  /**
   * Slider from the discreteslider library; no range or listener is set here.
   */
  @NonNull
  public final DiscreteSlider seekbarRangeDialog;

  @NonNull
  public final ToolbarSplitBinding toolbarRangeDialog;

  private DialogSplitRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainerSplitRange,
      @NonNull AppCompatTextView btnSelectRangeDialog, @NonNull FrameLayout layout1PageSplit,
      @NonNull PDFView pdfviewRangeDialog, @NonNull DiscreteSlider seekbarRangeDialog,
      @NonNull ToolbarSplitBinding toolbarRangeDialog) {
    this.rootView = rootView;
    this.adsContainerSplitRange = adsContainerSplitRange;
    this.btnSelectRangeDialog = btnSelectRangeDialog;
    this.layout1PageSplit = layout1PageSplit;
    this.pdfviewRangeDialog = pdfviewRangeDialog;
    this.seekbarRangeDialog = seekbarRangeDialog;
    this.toolbarRangeDialog = toolbarRangeDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSplitRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplitRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root; attaching by hand keeps the value handed to
    // bind the same in both cases.
    View root = inflater.inflate(R.layout.dialog_split_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplitRangeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports exactly the view that was not found.
    missingId: {
      id = R.id.ads_container_split_range;
      FrameLayout adsContainerSplitRange = ViewBindings.findChildViewById(rootView, id);
      if (adsContainerSplitRange == null) {
        break missingId;
      }

      // The constant comes from another package's R class. If its value is not the id used in this
      // layout, the lookup returns null and bind throws, naming that constant's resource.
      id = com.pdfreader.scanner.pdfviewer.R.id.btn_select_range_dialog;
      AppCompatTextView btnSelectRangeDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectRangeDialog == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.layout_1_page_split;
      FrameLayout layout1PageSplit = ViewBindings.findChildViewById(rootView, id);
      if (layout1PageSplit == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.pdfview_range_dialog;
      PDFView pdfviewRangeDialog = ViewBindings.findChildViewById(rootView, id);
      if (pdfviewRangeDialog == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.seekbar_range_dialog;
      DiscreteSlider seekbarRangeDialog = ViewBindings.findChildViewById(rootView, id);
      if (seekbarRangeDialog == null) {
        break missingId;
      }

      id = R.id.toolbar_range_dialog;
      // Taken as a plain View because it is the root of an included layout; the nested binding on
      // the next line binds its children.
      View toolbarRangeDialog = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRangeDialog == null) {
        break missingId;
      }
      ToolbarSplitBinding binding_toolbarRangeDialog = ToolbarSplitBinding.bind(toolbarRangeDialog);

      // The cast requires a ConstraintLayout root, the type getRoot returns.
      return new DialogSplitRangeBinding((ConstraintLayout) rootView, adsContainerSplitRange,
          btnSelectRangeDialog, layout1PageSplit, pdfviewRangeDialog, seekbarRangeDialog,
          binding_toolbarRangeDialog);
    }
    // Reached only when a lookup returned null; the name is resolved from rootView's Resources for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
