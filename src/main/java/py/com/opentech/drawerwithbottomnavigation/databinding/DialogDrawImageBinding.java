/*
 * Holds typed references to the seventeen required child views of the drawing dialog layout: a
 * RasmView, image views, a seek bar, text views, a button, three plain View fields and several
 * container layouts. The static inflate overloads build the tree and pass it to bind. bind
 * resolves every child by ID in a fixed order and throws as soon as one is absent; it calls the
 * private constructor only after all of them are found. The fields are public and final, so
 * callers read views directly, and each one is non-null for the life of the binding.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raed.rasmview.RasmView;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class DialogDrawImageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three brush color fields are typed as plain View, so callers get only View methods on them
   * unless they cast.
   */
  @NonNull
  public final View brushColorBlack;

  @NonNull
  public final View brushColorGray;

  @NonNull
  public final View brushColorPrimary;

  @NonNull
  public final Button btnDoneDraw;

  @NonNull
  public final AppCompatImageView imgEraserDraw;

  @NonNull
  public final AppCompatImageView imgPenDraw;

  @NonNull
  public final AppCompatImageView imgRedoDraw;

  @NonNull
  public final AppCompatImageView imgUndoDraw;

  @NonNull
  public final FrameLayout layoutDoneDraw;

  @NonNull
  public final LinearLayoutCompat layoutSettingPenDraw;

  @NonNull
  public final ConstraintLayout layoutToolbarDraw;

  @NonNull
  public final ConstraintLayout layoutToolbarSettingDraw;

  /**
   * bind assigns the view found under this ID to a RasmView variable, so the element in the layout
   * must be that class or the assignment throws ClassCastException.
   */
  @NonNull
  public final RasmView rasmview;

  @NonNull
  public final AppCompatSeekBar seekbarSizePenDraw;

  @NonNull
  public final AppCompatImageView toolbarBtnBackDraw;

  @NonNull
  public final AppCompatTextView tvResetDraw;

  @NonNull
  public final AppCompatTextView tvSize;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null.
   */
  private DialogDrawImageBinding(@NonNull ConstraintLayout rootView, @NonNull View brushColorBlack,
      @NonNull View brushColorGray, @NonNull View brushColorPrimary, @NonNull Button btnDoneDraw,
      @NonNull AppCompatImageView imgEraserDraw, @NonNull AppCompatImageView imgPenDraw,
      @NonNull AppCompatImageView imgRedoDraw, @NonNull AppCompatImageView imgUndoDraw,
      @NonNull FrameLayout layoutDoneDraw, @NonNull LinearLayoutCompat layoutSettingPenDraw,
      @NonNull ConstraintLayout layoutToolbarDraw,
      @NonNull ConstraintLayout layoutToolbarSettingDraw, @NonNull RasmView rasmview,
      @NonNull AppCompatSeekBar seekbarSizePenDraw, @NonNull AppCompatImageView toolbarBtnBackDraw,
      @NonNull AppCompatTextView tvResetDraw, @NonNull AppCompatTextView tvSize) {
    this.rootView = rootView;
    this.brushColorBlack = brushColorBlack;
    this.brushColorGray = brushColorGray;
    this.brushColorPrimary = brushColorPrimary;
    this.btnDoneDraw = btnDoneDraw;
    this.imgEraserDraw = imgEraserDraw;
    this.imgPenDraw = imgPenDraw;
    this.imgRedoDraw = imgRedoDraw;
    this.imgUndoDraw = imgUndoDraw;
    this.layoutDoneDraw = layoutDoneDraw;
    this.layoutSettingPenDraw = layoutSettingPenDraw;
    this.layoutToolbarDraw = layoutToolbarDraw;
    this.layoutToolbarSettingDraw = layoutToolbarSettingDraw;
    this.rasmview = rasmview;
    this.seekbarSizePenDraw = seekbarSizePenDraw;
    this.toolbarBtnBackDraw = toolbarBtnBackDraw;
    this.tvResetDraw = tvResetDraw;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrawImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root element cannot be resolved against a
    // container. Use the three-argument overload when the hosting parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrawImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still giving the parent lets the inflater build matching layout
    // params without adding the view. Attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.dialog_draw_image, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this call throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrawImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if only the seek bar's ID is absent, the thirteen earlier lookups succeed and id
    // holds R.id.seekbar_size_pen_draw at the break. The thrown message then ends with that
    // resource's full name, such as ...:id/seekbar_size_pen_draw.
    missingId: {
      id = com.pdfreader.scanner.pdfviewer.R.id.brush_color_black;
      // Each result is assigned to a concrete view type. A view that has the right ID but another
      // class causes ClassCastException here rather than the missing-ID error below.
      View brushColorBlack = ViewBindings.findChildViewById(rootView, id);
      if (brushColorBlack == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.brush_color_gray;
      View brushColorGray = ViewBindings.findChildViewById(rootView, id);
      if (brushColorGray == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.brush_color_primary;
      View brushColorPrimary = ViewBindings.findChildViewById(rootView, id);
      if (brushColorPrimary == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.btn_done_draw;
      Button btnDoneDraw = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneDraw == null) {
        break missingId;
      }

      id = R.id.img_eraser_draw;
      AppCompatImageView imgEraserDraw = ViewBindings.findChildViewById(rootView, id);
      if (imgEraserDraw == null) {
        break missingId;
      }

      id = R.id.img_pen_draw;
      AppCompatImageView imgPenDraw = ViewBindings.findChildViewById(rootView, id);
      if (imgPenDraw == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.img_redo_draw;
      AppCompatImageView imgRedoDraw = ViewBindings.findChildViewById(rootView, id);
      if (imgRedoDraw == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.img_undo_draw;
      AppCompatImageView imgUndoDraw = ViewBindings.findChildViewById(rootView, id);
      if (imgUndoDraw == null) {
        break missingId;
      }

      id = R.id.layout_done_draw;
      FrameLayout layoutDoneDraw = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoneDraw == null) {
        break missingId;
      }

      id = R.id.layout_setting_pen_draw;
      LinearLayoutCompat layoutSettingPenDraw = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingPenDraw == null) {
        break missingId;
      }

      id = R.id.layout_toolbar_draw;
      ConstraintLayout layoutToolbarDraw = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarDraw == null) {
        break missingId;
      }

      id = R.id.layout_toolbar_setting_draw;
      ConstraintLayout layoutToolbarSettingDraw = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarSettingDraw == null) {
        break missingId;
      }

      id = R.id.rasmview;
      RasmView rasmview = ViewBindings.findChildViewById(rootView, id);
      if (rasmview == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.seekbar_size_pen_draw;
      AppCompatSeekBar seekbarSizePenDraw = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSizePenDraw == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.toolbar_btn_back_draw;
      AppCompatImageView toolbarBtnBackDraw = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBtnBackDraw == null) {
        break missingId;
      }

      id = R.id.tv_reset_draw;
      AppCompatTextView tvResetDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvResetDraw == null) {
        break missingId;
      }

      id = R.id.tv_size;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException at this point.
      return new DialogDrawImageBinding((ConstraintLayout) rootView, brushColorBlack,
          brushColorGray, brushColorPrimary, btnDoneDraw, imgEraserDraw, imgPenDraw, imgRedoDraw,
          imgUndoDraw, layoutDoneDraw, layoutSettingPenDraw, layoutToolbarDraw,
          layoutToolbarSettingDraw, rasmview, seekbarSizePenDraw, toolbarBtnBackDraw, tvResetDraw,
          tvSize);
    }
    // Reached only through a break, so id is the first required child that was not found, in the
    // order the lookups appear above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
