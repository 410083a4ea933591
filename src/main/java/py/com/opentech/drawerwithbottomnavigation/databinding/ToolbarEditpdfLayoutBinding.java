/*
 * Wraps the edit-PDF toolbar layout, which has a RelativeLayout root, and holds that root plus 19
 * child views in final fields. Callers get an instance from inflate, which builds the view tree,
 * or from bind, which takes a view tree that already exists. Both paths end in bind. bind looks up
 * every child by id and builds the object only if all of them are found, so no field is ever null.
 * A missing view stops construction with an exception that names the missing id.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class ToolbarEditpdfLayoutBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot. bind casts it to RelativeLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton acceptButton;

  @NonNull
  public final TextView annotType;

  @NonNull
  public final ImageButton btnClearEditPdf;

  @NonNull
  public final ImageButton btnCopyEditPdf;

  @NonNull
  public final ImageButton btnHighLight;

  @NonNull
  public final ImageButton btnMoreEdit;

  @NonNull
  public final ImageButton btnSearchEditPdf;

  @NonNull
  public final ImageButton cancelAcceptButton;

  @NonNull
  public final ImageButton cancelDeleteButton;

  @NonNull
  public final ImageButton cancelSearch;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageButton inkButton;

  @NonNull
  public final ImageButton searchBack;

  @NonNull
  public final ImageButton searchForward;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatEditText searchText;

  @NonNull
  public final ImageButton strikeOutButton;

  @NonNull
  public final ViewAnimator switcher;

  @NonNull
  public final ImageButton underlineButton;

  /**
   * The constructor is private, so only bind creates instances, and bind calls it only after all
   * 19 lookups have returned non-null views.
   */
  private ToolbarEditpdfLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton acceptButton, @NonNull TextView annotType,
      @NonNull ImageButton btnClearEditPdf, @NonNull ImageButton btnCopyEditPdf,
      @NonNull ImageButton btnHighLight, @NonNull ImageButton btnMoreEdit,
      @NonNull ImageButton btnSearchEditPdf, @NonNull ImageButton cancelAcceptButton,
      @NonNull ImageButton cancelDeleteButton, @NonNull ImageButton cancelSearch,
      @NonNull ImageButton deleteButton, @NonNull ImageButton inkButton,
      @NonNull ImageButton searchBack, @NonNull ImageButton searchForward,
      @NonNull AppCompatImageView searchIcon, @NonNull AppCompatEditText searchText,
      @NonNull ImageButton strikeOutButton, @NonNull ViewAnimator switcher,
      @NonNull ImageButton underlineButton) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.annotType = annotType;
    this.btnClearEditPdf = btnClearEditPdf;
    this.btnCopyEditPdf = btnCopyEditPdf;
    this.btnHighLight = btnHighLight;
    this.btnMoreEdit = btnMoreEdit;
    this.btnSearchEditPdf = btnSearchEditPdf;
    this.cancelAcceptButton = cancelAcceptButton;
    this.cancelDeleteButton = cancelDeleteButton;
    this.cancelSearch = cancelSearch;
    this.deleteButton = deleteButton;
    this.inkButton = inkButton;
    this.searchBack = searchBack;
    this.searchForward = searchForward;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.strikeOutButton = strikeOutButton;
    this.switcher = switcher;
    this.underlineButton = underlineButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarEditpdfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout_* attributes on the root element are not resolved against
    // a container, and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarEditpdfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated with attach set to false. With attach set to true,
    // LayoutInflater would return the parent instead of the layout's own root, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.toolbar_editpdf_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true, the parent must not be null; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarEditpdfLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below, and id still holds
    // the id that failed. Only a run where every lookup succeeds reaches the return.
    missingId: {
      id = R.id.acceptButton;
      // findChildViewById searches the descendants of rootView. A null result means the layout has
      // no view with this id.
      ImageButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.annotType;
      TextView annotType = ViewBindings.findChildViewById(rootView, id);
      if (annotType == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.btn_clear_edit_pdf;
      ImageButton btnClearEditPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnClearEditPdf == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.btn_copy_edit_pdf;
      ImageButton btnCopyEditPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyEditPdf == null) {
        break missingId;
      }

      id = R.id.btn_high_light;
      ImageButton btnHighLight = ViewBindings.findChildViewById(rootView, id);
      if (btnHighLight == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.btn_more_edit;
      ImageButton btnMoreEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreEdit == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.btn_search_edit_pdf;
      ImageButton btnSearchEditPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchEditPdf == null) {
        break missingId;
      }

      id = R.id.cancelAcceptButton;
      ImageButton cancelAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelAcceptButton == null) {
        break missingId;
      }

      id = R.id.cancelDeleteButton;
      ImageButton cancelDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeleteButton == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.cancelSearch;
      ImageButton cancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearch == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.inkButton;
      ImageButton inkButton = ViewBindings.findChildViewById(rootView, id);
      if (inkButton == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.searchBack;
      ImageButton searchBack = ViewBindings.findChildViewById(rootView, id);
      if (searchBack == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.searchForward;
      ImageButton searchForward = ViewBindings.findChildViewById(rootView, id);
      if (searchForward == null) {
        break missingId;
      }

      id = R.id.search_icon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.searchText;
      AppCompatEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.strikeOutButton;
      ImageButton strikeOutButton = ViewBindings.findChildViewById(rootView, id);
      if (strikeOutButton == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.switcher;
      ViewAnimator switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.underlineButton;
      ImageButton underlineButton = ViewBindings.findChildViewById(rootView, id);
      if (underlineButton == null) {
        break missingId;
      }

      // This cast assumes the bound view is the layout's RelativeLayout root.
      return new ToolbarEditpdfLayoutBinding((RelativeLayout) rootView, acceptButton, annotType,
          btnClearEditPdf, btnCopyEditPdf, btnHighLight, btnMoreEdit, btnSearchEditPdf,
          cancelAcceptButton, cancelDeleteButton, cancelSearch, deleteButton, inkButton, searchBack,
          searchForward, searchIcon, searchText, strikeOutButton, switcher, underlineButton);
    }
    // getResourceName turns the numeric id into its "package:type/name" form for the message. It
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is always NullPointerException, whichever view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
