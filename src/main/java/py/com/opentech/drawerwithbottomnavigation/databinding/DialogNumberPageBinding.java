/*
 * Binds the page-number dialog layout, exposing two text views and one plain View inside a
 * ConstraintLayout root. The inflate overloads create the tree and hand it to bind. bind resolves
 * the three IDs in order and builds the binding only if all exist; the first missing one is named
 * in a NullPointerException.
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

import py.com.opentech.drawerwithbottomnavigation.R;

public final class DialogNumberPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCurrentPageDialog;

  @NonNull
  public final AppCompatTextView tvTotalPageDialog;

  /**
   * Declared as plain View, so whatever class the layout uses under R.id.v1 is accepted.
   * DialogRenameFileBinding binds the same ID as an AppCompatTextView, which works because each
   * bind searches only its own root.
   */
  @NonNull
  public final View v1;

  /**
   * Private, so instances come only from bind with all three children already found.
   */
  private DialogNumberPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCurrentPageDialog,
      @NonNull AppCompatTextView tvTotalPageDialog, @NonNull View v1) {
    this.rootView = rootView;
    this.tvCurrentPageDialog = tvCurrentPageDialog;
    this.tvTotalPageDialog = tvTotalPageDialog;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNumberPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNumberPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that a given parent only supplies layout params. If
    // attachToParent is true, the addView below attaches the view, and throws when parent is null.
    View root = inflater.inflate(R.layout.dialog_number_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNumberPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if both page text views are found but v1 is missing, id is R.id.v1 at the break,
    // and the message ends with that ID's full resource name.
    missingId: {
      id = com.pdfreader.scanner.pdfviewer.R.id.tv_current_page_dialog;
      AppCompatTextView tvCurrentPageDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPageDialog == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.tv_total_page_dialog;
      AppCompatTextView tvTotalPageDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPageDialog == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element of the layout is not a ConstraintLayout.
      return new DialogNumberPageBinding((ConstraintLayout) rootView, tvCurrentPageDialog,
          tvTotalPageDialog, v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
