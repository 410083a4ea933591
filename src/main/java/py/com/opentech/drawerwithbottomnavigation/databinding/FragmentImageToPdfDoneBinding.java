/*
 * Maps the fragment_image_to_pdf_done layout onto fifteen public view fields: a PDFView, a
 * DiscreteSlider, a ProgressBar, buttons and text views, and several container layouts. The
 * inflate overloads create the tree, and bind resolves fourteen children by id in one fixed order.
 * The root itself fills contentView. The first child that is not found stops the walk and is
 * reported by resource name, so a binding exists only when every view was found. Unlike the nested
 * toolbar bindings in the other screens, the toolbar here is a plain ConstraintLayout, and its
 * back button and title are separate top-level fields.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import eldevik.discreteslider.DiscreteSlider;

import py.com.opentech.drawerwithbottomnavigation.R;

/** The binding class for the fragment_image_to_pdf_done layout file. */
public final class FragmentImageToPdfDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainerConvertSuccess;

  @NonNull
  public final AppCompatTextView btnOpen;

  @NonNull
  public final AppCompatTextView btnShare;

  /**
   * Refers to rootView itself, not to a child found by id.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final FrameLayout layout1PageDefaultConvert;

  @NonNull
  public final ConstraintLayout layoutLoadingConvertPdf;

  @NonNull
  public final ConstraintLayout layoutViewPdfConvertImageToPdf;

  @NonNull
  public final PDFView pdfviewImageToPdf;

  @NonNull
  public final ProgressBar progressBarConvertPdf;

  @NonNull
  public final DiscreteSlider seekbarConvertPreview;

  @NonNull
  public final View separator;

  /**
   * Only the container is kept here; toolbarBtnBack and toolbarNameTv are searched from rootView,
   * so bind never checks that they sit inside this layout.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView toolbarBtnBack;

  @NonNull
  public final TextView toolbarNameTv;

  @NonNull
  public final AppCompatTextView tvPercentConvertPdf;

  private FragmentImageToPdfDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainerConvertSuccess, @NonNull AppCompatTextView btnOpen,
      @NonNull AppCompatTextView btnShare, @NonNull ConstraintLayout contentView,
      @NonNull FrameLayout layout1PageDefaultConvert,
      @NonNull ConstraintLayout layoutLoadingConvertPdf,
      @NonNull ConstraintLayout layoutViewPdfConvertImageToPdf, @NonNull PDFView pdfviewImageToPdf,
      @NonNull ProgressBar progressBarConvertPdf, @NonNull DiscreteSlider seekbarConvertPreview,
      @NonNull View separator, @NonNull ConstraintLayout toolbar, @NonNull ImageView toolbarBtnBack,
      @NonNull TextView toolbarNameTv, @NonNull AppCompatTextView tvPercentConvertPdf) {
    this.rootView = rootView;
    this.adsContainerConvertSuccess = adsContainerConvertSuccess;
    this.btnOpen = btnOpen;
    this.btnShare = btnShare;
    this.contentView = contentView;
    this.layout1PageDefaultConvert = layout1PageDefaultConvert;
    this.layoutLoadingConvertPdf = layoutLoadingConvertPdf;
    this.layoutViewPdfConvertImageToPdf = layoutViewPdfConvertImageToPdf;
    this.pdfviewImageToPdf = pdfviewImageToPdf;
    this.progressBarConvertPdf = progressBarConvertPdf;
    this.seekbarConvertPreview = seekbarConvertPreview;
    this.separator = separator;
    this.toolbar = toolbar;
    this.toolbarBtnBack = toolbarBtnBack;
    this.toolbarNameTv = toolbarNameTv;
    this.tvPercentConvertPdf = tvPercentConvertPdf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageToPdfDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageToPdfDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by addView only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_image_to_pdf_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageToPdfDoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order below and the first failure wins: if both btn_share and separator
    // are missing, the break fires at btn_share and only that name appears in the message.
    missingId: {
      id = R.id.ads_container_convert_success;
      // The type is taken from the assignment, so a view with this id but of another class throws
      // ClassCastException here rather than taking the missing-view path.
      FrameLayout adsContainerConvertSuccess = ViewBindings.findChildViewById(rootView, id);
      if (adsContainerConvertSuccess == null) {
        break missingId;
      }

      id = R.id.btn_open;
      AppCompatTextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // The cast comes after three lookups, so a missing ad frame or button is reported by name
      // before a root that is not a ConstraintLayout can throw ClassCastException.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.layout_1_page_default_convert;
      FrameLayout layout1PageDefaultConvert = ViewBindings.findChildViewById(rootView, id);
      if (layout1PageDefaultConvert == null) {
        break missingId;
      }

      id = R.id.layout_loading_convert_pdf;
      ConstraintLayout layoutLoadingConvertPdf = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingConvertPdf == null) {
        break missingId;
      }

      id = R.id.layout_view_pdf_convert_image_to_pdf;
      ConstraintLayout layoutViewPdfConvertImageToPdf = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewPdfConvertImageToPdf == null) {
        break missingId;
      }

      id = R.id.pdfview_image_to_pdf;
      // For this and every later lookup, the declared class must match the view in the layout
      // exactly or be a superclass of it.
      PDFView pdfviewImageToPdf = ViewBindings.findChildViewById(rootView, id);
      if (pdfviewImageToPdf == null) {
        break missingId;
      }

      id = R.id.progress_bar_convert_pdf;
      ProgressBar progressBarConvertPdf = ViewBindings.findChildViewById(rootView, id);
      if (progressBarConvertPdf == null) {
        break missingId;
      }

      id = R.id.seekbar_convert_preview;
      DiscreteSlider seekbarConvertPreview = ViewBindings.findChildViewById(rootView, id);
      if (seekbarConvertPreview == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // This id comes from com.brinedor.proxads.R, and the next two come from
      // com.pdfreader.scanner.pdfviewer.R. All three are still searched only under rootView.
      id = com.brinedor.proxads.R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Found independently of the toolbar container above; a back button placed anywhere under
      // rootView satisfies this lookup.
      id = com.pdfreader.scanner.pdfviewer.R.id.toolbar_btn_back;
      ImageView toolbarBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBtnBack == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.toolbar_name_tv;
      TextView toolbarNameTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNameTv == null) {
        break missingId;
      }

      id = R.id.tv_percent_convert_pdf;
      AppCompatTextView tvPercentConvertPdf = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentConvertPdf == null) {
        break missingId;
      }

      // Arguments bind by position, and several share a type (three AppCompatTextView and four
      // ConstraintLayout), so swapping two of them would still compile but would wire the wrong
      // views to the fields.
      return new FragmentImageToPdfDoneBinding((ConstraintLayout) rootView,
          adsContainerConvertSuccess, btnOpen, btnShare, contentView, layout1PageDefaultConvert,
          layoutLoadingConvertPdf, layoutViewPdfConvertImageToPdf, pdfviewImageToPdf,
          progressBarConvertPdf, seekbarConvertPreview, separator, toolbar, toolbarBtnBack,
          toolbarNameTv, tvPercentConvertPdf);
    }
    // id still holds the value set just before the failed lookup, so the name matches the view
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
