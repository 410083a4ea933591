/*
 * Binds the activity_pdf_viewer layout to typed references so callers reach its fourteen child
 * views without repeated lookups. Callers get an instance through either inflate overload, which
 * inflates the layout and forwards to bind, or by calling bind directly on a root that is already
 * inflated. bind resolves every required child id in a fixed order and passes the results to the
 * private constructor, so every public field of a finished instance refers to a view that was
 * found. If any id is absent, no instance is produced and a NullPointerException names the first
 * missing id.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class ActivityPdfViewerBinding implements ViewBinding {
  /**
   * Root of the bound layout: the view bind received, cast to ConstraintLayout, which getRoot
   * hands out unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appbarLayoutPdfView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FloatingActionButton editPdf;

  @NonNull
  public final Guideline guidelineIn;

  @NonNull
  public final AppCompatImageView imgBackViewPdf;

  @NonNull
  public final AppCompatImageView imgSearchTextPdf;

  @NonNull
  public final AppCompatImageView imgShowListFile;

  @NonNull
  public final FrameLayout layoutListFile;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final RecyclerView recyclerViewPdfView;

  @NonNull
  public final AppCompatImageView rotate;

  @NonNull
  public final AppCompatImageView screenShot;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, and only after each argument has passed its null check; the fields are
   * final, so the references stay fixed for the life of the instance.
   */
  private ActivityPdfViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appbarLayoutPdfView, @NonNull FrameLayout bannerContainer,
      @NonNull FloatingActionButton editPdf, @NonNull Guideline guidelineIn,
      @NonNull AppCompatImageView imgBackViewPdf, @NonNull AppCompatImageView imgSearchTextPdf,
      @NonNull AppCompatImageView imgShowListFile, @NonNull FrameLayout layoutListFile,
      @NonNull AppCompatImageView more, @NonNull PDFView pdfView,
      @NonNull RecyclerView recyclerViewPdfView, @NonNull AppCompatImageView rotate,
      @NonNull AppCompatImageView screenShot, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.appbarLayoutPdfView = appbarLayoutPdfView;
    this.bannerContainer = bannerContainer;
    this.editPdf = editPdf;
    this.guidelineIn = guidelineIn;
    this.imgBackViewPdf = imgBackViewPdf;
    this.imgSearchTextPdf = imgSearchTextPdf;
    this.imgShowListFile = imgShowListFile;
    this.layoutListFile = layoutListFile;
    this.more = more;
    this.pdfView = pdfView;
    this.recyclerViewPdfView = recyclerViewPdfView;
    this.rotate = rotate;
    this.screenShot = screenShot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly. The inflater is always told not to attach, so the add happens here before bind
   * runs; a non-null parent with attachToParent false still supplies layout params during
   * inflation.
   */
  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below and skips construction,
    // so the return is reached only when all fourteen lookups succeed.
    missingId: {
      id = R.id.appbar_layout_pdf_view;
      // findChildViewById searches the root's descendants, so the matching view must sit below the
      // root rather than be the root itself.
      ConstraintLayout appbarLayoutPdfView = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayoutPdfView == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.edit_pdf;
      FloatingActionButton editPdf = ViewBindings.findChildViewById(rootView, id);
      if (editPdf == null) {
        break missingId;
      }

      id = R.id.guideline_in;
      Guideline guidelineIn = ViewBindings.findChildViewById(rootView, id);
      if (guidelineIn == null) {
        break missingId;
      }

      id = R.id.img_back_view_pdf;
      AppCompatImageView imgBackViewPdf = ViewBindings.findChildViewById(rootView, id);
      if (imgBackViewPdf == null) {
        break missingId;
      }

      id = R.id.img_search_text_pdf;
      AppCompatImageView imgSearchTextPdf = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchTextPdf == null) {
        break missingId;
      }

      id = R.id.img_show_list_file;
      AppCompatImageView imgShowListFile = ViewBindings.findChildViewById(rootView, id);
      if (imgShowListFile == null) {
        break missingId;
      }

      id = R.id.layout_list_file;
      FrameLayout layoutListFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutListFile == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.recycler_view_pdf_view;
      RecyclerView recyclerViewPdfView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPdfView == null) {
        break missingId;
      }

      id = R.id.rotate;
      AppCompatImageView rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.screen_shot;
      AppCompatImageView screenShot = ViewBindings.findChildViewById(rootView, id);
      if (screenShot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new ActivityPdfViewerBinding((ConstraintLayout) rootView, appbarLayoutPdfView,
          bannerContainer, editPdf, guidelineIn, imgBackViewPdf, imgSearchTextPdf,
          imgShowListFile, layoutListFile, more, pdfView, recyclerViewPdfView, rotate,
          screenShot, tvTitle);
    }
    // Example: if banner_container is absent, the first lookup succeeds and the second breaks out
    // with id set to R.id.banner_container. The message is then the fixed prefix followed by that
    // id's full resource name, in package:id/banner_container form. Ids later in the order are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
