/*
 * Binds the rename dialog layout: an AppCompatEditText and four AppCompatTextView children under a
 * ConstraintLayout root. The inflate overloads create the tree and delegate to bind. bind resolves
 * the five IDs in a fixed order and calls the private constructor only when every lookup
 * succeeded; otherwise it throws NullPointerException naming the first absent ID.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class DialogRenameFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtRenameDialog;

  @NonNull
  public final AppCompatTextView tvCancelRenameDialog;

  @NonNull
  public final AppCompatTextView tvOkRenameDialog;

  /**
   * v1 and v2 are typed here as AppCompatTextView, so the views under these IDs in this layout
   * must be that class or bind throws ClassCastException. DialogNumberPageBinding accepts any View
   * under R.id.v1.
   */
  @NonNull
  public final AppCompatTextView v1;

  @NonNull
  public final AppCompatTextView v2;

  /**
   * Private, so every instance comes from bind after all five lookups returned non-null.
   */
  private DialogRenameFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtRenameDialog,
      @NonNull AppCompatTextView tvCancelRenameDialog,
      @NonNull AppCompatTextView tvOkRenameDialog, @NonNull AppCompatTextView v1,
      @NonNull AppCompatTextView v2) {
    this.rootView = rootView;
    this.edtRenameDialog = edtRenameDialog;
    this.tvCancelRenameDialog = tvCancelRenameDialog;
    this.tvOkRenameDialog = tvOkRenameDialog;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still yields proper
    // layout params. The explicit addView below handles attachment, and throws when attachToParent
    // is true but parent is null.
    View root = inflater.inflate(R.layout.dialog_rename_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if the edit text and the cancel text view are found but the OK text view is not, id
    // holds R.id.tv_ok_rename_dialog at the break. Later lookups such as v1 and v2 are never
    // attempted.
    missingId: {
      id = com.pdfreader.scanner.pdfviewer.R.id.edt_rename_dialog;
      AppCompatEditText edtRenameDialog = ViewBindings.findChildViewById(rootView, id);
      if (edtRenameDialog == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.tv_cancel_rename_dialog;
      AppCompatTextView tvCancelRenameDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelRenameDialog == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.tv_ok_rename_dialog;
      AppCompatTextView tvOkRenameDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvOkRenameDialog == null) {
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

      // The root cast requires a ConstraintLayout; any other top element type throws
      // ClassCastException here.
      return new DialogRenameFileBinding((ConstraintLayout) rootView, edtRenameDialog,
          tvCancelRenameDialog, tvOkRenameDialog, v1, v2);
    }
    // Reached only through a break, so id is the first missing child; getResourceName turns it
    // into a readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
