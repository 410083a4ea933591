/*
 * Binds the dialog_split_warning layout and exposes its views as final fields: a text view, cancel
 * and discard text buttons, and a fourth view. inflate builds the layout and delegates to bind.
 * bind checks the four children in declaration order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class DialogSplitWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named after its layout id appCompatTextView rather than after a role.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView tvCancelDialogWarning;

  @NonNull
  public final AppCompatTextView tvDiscardDialogWarning;

  @NonNull
  public final AppCompatImageView v1;

  private DialogSplitWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView,
      @NonNull AppCompatTextView tvCancelDialogWarning,
      @NonNull AppCompatTextView tvDiscardDialogWarning, @NonNull AppCompatImageView v1) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.tvCancelDialogWarning = tvCancelDialogWarning;
    this.tvDiscardDialogWarning = tvDiscardDialogWarning;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSplitWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplitWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root; when attachToParent is true, the root is added to parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_split_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplitWarningBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so leaving the block through a break keeps the id of the view
    // that was missing.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      // The cancel and discard ids come from a different R class than the other two. The layout's
      // views must carry the values these constants resolve to, or bind throws here.
      id = com.pdfreader.scanner.pdfviewer.R.id.tv_cancel_dialog_warning;
      AppCompatTextView tvCancelDialogWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDialogWarning == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.tv_discard_dialog_warning;
      AppCompatTextView tvDiscardDialogWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscardDialogWarning == null) {
        break missingId;
      }

      id = R.id.v1;
      AppCompatImageView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, matching getRoot.
      return new DialogSplitWarningBinding((ConstraintLayout) rootView, appCompatTextView,
          tvCancelDialogWarning, tvDiscardDialogWarning, v1);
    }
    // Only reached after a break; the message includes the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
