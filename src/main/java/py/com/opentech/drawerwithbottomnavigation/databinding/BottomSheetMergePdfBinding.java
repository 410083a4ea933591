/*
 * Binds the merge-PDF bottom sheet, a ConstraintLayout root with two text views. One of the text
 * views appears to show how many items are selected for merging. inflate inflates the layout
 * without attaching it and passes the root to bind, which finds both text views or throws with the
 * first missing ID.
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

public final class BottomSheetMergePdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvMergeBottomSheet;

  @NonNull
  public final AppCompatTextView tvNumberSelectMerge;

  private BottomSheetMergePdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvMergeBottomSheet,
      @NonNull AppCompatTextView tvNumberSelectMerge) {
    this.rootView = rootView;
    this.tvMergeBottomSheet = tvMergeBottomSheet;
    this.tvNumberSelectMerge = tvNumberSelectMerge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMergePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMergePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root. A true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_merge_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMergePdfBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported.
    int id;
    missingId: {
      // Both IDs come from the R class of another package, unlike the layout reference in inflate,
      // which uses this package's R. The lookup succeeds only if those values match the IDs in the
      // inflated layout.
      id = com.pdfreader.scanner.pdfviewer.R.id.tv_merge_bottom_sheet;
      AppCompatTextView tvMergeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvMergeBottomSheet == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.tv_number_select_merge;
      AppCompatTextView tvNumberSelectMerge = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberSelectMerge == null) {
        break missingId;
      }

      // Built only after both lookups succeed. The root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new BottomSheetMergePdfBinding((ConstraintLayout) rootView, tvMergeBottomSheet,
          tvNumberSelectMerge);
    }
    // id still holds the failing lookup, so the message names tv_merge_bottom_sheet or
    // tv_number_select_merge, whichever was checked first and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
