/*
 * Binds the split-PDF screen's layout to typed fields for the export and reset actions, the page
 * and range split options, the selected-file details, the split-file list, an ads container and an
 * included toolbar. Both inflate overloads end in bind, which looks up the twelve children in a
 * fixed order and fails on the first absent one. A constructed instance therefore never carries a
 * null view. The nested toolbar binding must succeed before the remaining text views are looked
 * up.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class FragmentSplitPdfBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout, to match the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerAdsSplitExportFile;

  @NonNull
  public final AppCompatTextView exportSplit;

  @NonNull
  public final AppCompatImageView imageFile;

  @NonNull
  public final ConstraintLayout layoutFileSelected;

  @NonNull
  public final ConstraintLayout layoutSplitSelect;

  @NonNull
  public final RecyclerView recyclerViewSplitFile;

  @NonNull
  public final AppCompatTextView resetSplit;

  @NonNull
  public final AppCompatTextView splitInPage;

  @NonNull
  public final AppCompatTextView splitInRange;

  /**
   * Nested binding for the included toolbar; callers use its fields rather than searching the
   * toolbar view themselves.
   */
  @NonNull
  public final ToolbarSplitBinding toolbar;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvFilePage;

  private FragmentSplitPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerAdsSplitExportFile, @NonNull AppCompatTextView exportSplit,
      @NonNull AppCompatImageView imageFile, @NonNull ConstraintLayout layoutFileSelected,
      @NonNull ConstraintLayout layoutSplitSelect, @NonNull RecyclerView recyclerViewSplitFile,
      @NonNull AppCompatTextView resetSplit, @NonNull AppCompatTextView splitInPage,
      @NonNull AppCompatTextView splitInRange, @NonNull ToolbarSplitBinding toolbar,
      @NonNull AppCompatTextView tvFileName, @NonNull AppCompatTextView tvFilePage) {
    this.rootView = rootView;
    this.containerAdsSplitExportFile = containerAdsSplitExportFile;
    this.exportSplit = exportSplit;
    this.imageFile = imageFile;
    this.layoutFileSelected = layoutFileSelected;
    this.layoutSplitSelect = layoutSplitSelect;
    this.recyclerViewSplitFile = recyclerViewSplitFile;
    this.resetSplit = resetSplit;
    this.splitInPage = splitInPage;
    this.splitInRange = splitInRange;
    this.toolbar = toolbar;
    this.tvFileName = tvFileName;
    this.tvFilePage = tvFilePage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplitPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The result is unattached and uses no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplitPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root, not the parent. When
    // attachToParent is true the root is then added to parent explicitly, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_split_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplitPdfBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit: any failed lookup jumps past the constructor call to
    // the exception below, carrying the current id.
    missingId: {
      id = R.id.containerAdsSplitExportFile;
      FrameLayout containerAdsSplitExportFile = ViewBindings.findChildViewById(rootView, id);
      if (containerAdsSplitExportFile == null) {
        break missingId;
      }

      // Ids are drawn from more than one R class. Each lookup uses whichever class the line names,
      // and only the value of id matters for the search and the error message.
      id = com.pdfreader.scanner.pdfviewer.R.id.export_split;
      AppCompatTextView exportSplit = ViewBindings.findChildViewById(rootView, id);
      if (exportSplit == null) {
        break missingId;
      }

      id = R.id.image_file;
      AppCompatImageView imageFile = ViewBindings.findChildViewById(rootView, id);
      if (imageFile == null) {
        break missingId;
      }

      id = R.id.layout_file_selected;
      ConstraintLayout layoutFileSelected = ViewBindings.findChildViewById(rootView, id);
      if (layoutFileSelected == null) {
        break missingId;
      }

      id = R.id.layout_split_select;
      ConstraintLayout layoutSplitSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSplitSelect == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.recycler_view_split_file;
      RecyclerView recyclerViewSplitFile = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSplitFile == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.reset_split;
      AppCompatTextView resetSplit = ViewBindings.findChildViewById(rootView, id);
      if (resetSplit == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.split_in_page;
      AppCompatTextView splitInPage = ViewBindings.findChildViewById(rootView, id);
      if (splitInPage == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.split_in_range;
      AppCompatTextView splitInRange = ViewBindings.findChildViewById(rootView, id);
      if (splitInRange == null) {
        break missingId;
      }

      // Located as a plain View because it is handed to ToolbarSplitBinding.bind, which builds the
      // nested binding from it.
      id = com.brinedor.proxads.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarSplitBinding binding_toolbar = ToolbarSplitBinding.bind(toolbar);

      // Lookups continue after the toolbar. A missing file-name or page view still aborts the
      // whole bind even though the toolbar binding was already created.
      id = com.pdfreader.scanner.pdfviewer.R.id.tv_file_name;
      AppCompatTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.tv_file_page;
      AppCompatTextView tvFilePage = ViewBindings.findChildViewById(rootView, id);
      if (tvFilePage == null) {
        break missingId;
      }

      // The thirteen arguments follow the private constructor's order exactly. The root is cast to
      // ConstraintLayout, so a different root type throws ClassCastException.
      return new FragmentSplitPdfBinding((ConstraintLayout) rootView, containerAdsSplitExportFile,
          exportSplit, imageFile, layoutFileSelected, layoutSplitSelect, recyclerViewSplitFile,
          resetSplit, splitInPage, splitInRange, binding_toolbar, tvFileName, tvFilePage);
    }
    // Only reached via break, so id is always the id of the missing view. Its resource name makes
    // the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
