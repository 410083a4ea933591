/*
 * Keeps typed references to the views of the layout_open_more_function_home layout: one plain
 * view, five floating action buttons and four text views. The inflate overloads inflate that
 * layout and pass the root to bind. bind finds ten children by id and gives them, with the root
 * cast to ConstraintLayout, to the private constructor. A missing child stops binding with a
 * NullPointerException that names the id, so no binding is ever returned with a null field.
 * Callers reach the whole tree through getRoot and each child through its public final field.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class LayoutOpenMoreFunctionHomeBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so whatever view type carries content_fab satisfies the lookup; a
   * caller needing a subtype must cast it.
   */
  @NonNull
  public final View contentFab;

  @NonNull
  public final FloatingActionButton fabConvertPdf;

  @NonNull
  public final FloatingActionButton fabCreatePdf;

  @NonNull
  public final FloatingActionButton fabMergePdf;

  @NonNull
  public final FloatingActionButton fabMoreHome;

  @NonNull
  public final FloatingActionButton fabSplitPdf;

  @NonNull
  public final AppCompatTextView tvConvertPdfFab;

  @NonNull
  public final AppCompatTextView tvCreatePdfFab;

  @NonNull
  public final AppCompatTextView tvMergePdfFab;

  @NonNull
  public final AppCompatTextView tvSplitPdfFab;

  /**
   * Private, so bind is the only way to build one, and it passes only views it has checked for
   * null.
   */
  private LayoutOpenMoreFunctionHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View contentFab, @NonNull FloatingActionButton fabConvertPdf,
      @NonNull FloatingActionButton fabCreatePdf, @NonNull FloatingActionButton fabMergePdf,
      @NonNull FloatingActionButton fabMoreHome, @NonNull FloatingActionButton fabSplitPdf,
      @NonNull AppCompatTextView tvConvertPdfFab, @NonNull AppCompatTextView tvCreatePdfFab,
      @NonNull AppCompatTextView tvMergePdfFab, @NonNull AppCompatTextView tvSplitPdfFab) {
    this.rootView = rootView;
    this.contentFab = contentFab;
    this.fabConvertPdf = fabConvertPdf;
    this.fabCreatePdf = fabCreatePdf;
    this.fabMergePdf = fabMergePdf;
    this.fabMoreHome = fabMoreHome;
    this.fabSplitPdf = fabSplitPdf;
    this.tvConvertPdfFab = tvConvertPdfFab;
    this.tvCreatePdfFab = tvCreatePdfFab;
    this.tvMergePdfFab = tvMergePdfFab;
    this.tvSplitPdfFab = tvSplitPdfFab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout params declared on the root are not
   * applied from a container.
   */
  @NonNull
  public static LayoutOpenMoreFunctionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, and attaching is done by addView afterwards. With
   * attachToParent true the parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static LayoutOpenMoreFunctionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_open_more_function_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from the matching layout, not only one from inflate. Lookups run in
   * field order, and the first one that returns null ends the block. For example, if fab_merge_pdf
   * and tv_split_pdf_fab were both absent, the message would name fab_merge_pdf, because it is
   * checked fourth.
   */
  @NonNull
  public static LayoutOpenMoreFunctionHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content_fab;
      View contentFab = ViewBindings.findChildViewById(rootView, id);
      if (contentFab == null) {
        break missingId;
      }

      id = R.id.fab_convert_pdf;
      FloatingActionButton fabConvertPdf = ViewBindings.findChildViewById(rootView, id);
      if (fabConvertPdf == null) {
        break missingId;
      }

      id = R.id.fab_create_pdf;
      FloatingActionButton fabCreatePdf = ViewBindings.findChildViewById(rootView, id);
      if (fabCreatePdf == null) {
        break missingId;
      }

      id = R.id.fab_merge_pdf;
      FloatingActionButton fabMergePdf = ViewBindings.findChildViewById(rootView, id);
      if (fabMergePdf == null) {
        break missingId;
      }

      id = R.id.fab_more_home;
      FloatingActionButton fabMoreHome = ViewBindings.findChildViewById(rootView, id);
      if (fabMoreHome == null) {
        break missingId;
      }

      id = R.id.fab_split_pdf;
      FloatingActionButton fabSplitPdf = ViewBindings.findChildViewById(rootView, id);
      if (fabSplitPdf == null) {
        break missingId;
      }

      id = R.id.tv_convert_pdf_fab;
      AppCompatTextView tvConvertPdfFab = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertPdfFab == null) {
        break missingId;
      }

      id = R.id.tv_create_pdf_fab;
      AppCompatTextView tvCreatePdfFab = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePdfFab == null) {
        break missingId;
      }

      id = R.id.tv_merge_pdf_fab;
      AppCompatTextView tvMergePdfFab = ViewBindings.findChildViewById(rootView, id);
      if (tvMergePdfFab == null) {
        break missingId;
      }

      id = R.id.tv_split_pdf_fab;
      AppCompatTextView tvSplitPdfFab = ViewBindings.findChildViewById(rootView, id);
      if (tvSplitPdfFab == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new LayoutOpenMoreFunctionHomeBinding((ConstraintLayout) rootView, contentFab,
          fabConvertPdf, fabCreatePdf, fabMergePdf, fabMoreHome, fabSplitPdf, tvConvertPdfFab,
          tvCreatePdfFab, tvMergePdfFab, tvSplitPdfFab);
    }
    // id still holds the lookup that broke out of the block, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
