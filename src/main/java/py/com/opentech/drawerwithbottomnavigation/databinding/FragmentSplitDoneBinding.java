/*
 * Binds the layout for a finished split: a ConstraintLayout root holding an ad frame, an image, a
 * progress bar, a list, three text views and an included toolbar. Both inflate overloads delegate
 * to bind. bind performs eight lookups in order and converts the toolbar's root into a
 * ToolbarSplitBinding. The private constructor then stores the set in final fields. A missing view
 * stops the process at the first one absent, so no binding ever has a null field.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class FragmentSplitDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainerSplitDone;

  /**
   * Declared as an AppCompatTextView, so the layout must use that type under this id or the
   * assignment in bind fails.
   */
  @NonNull
  public final AppCompatTextView btnSplitDone;

  @NonNull
  public final AppCompatImageView imgDone;

  @NonNull
  public final ProgressBar progressBarSplit;

  @NonNull
  public final RecyclerView recyclerViewSplitDone;

  /**
   * Named toolbar but holds the nested binding of the included layout, not the view itself.
   */
  @NonNull
  public final ToolbarSplitBinding toolbar;

  @NonNull
  public final AppCompatTextView tvPercentSplitDone;

  @NonNull
  public final AppCompatTextView tvSplitDone;

  /**
   * Reached only from bind, after each argument has been found.
   */
  private FragmentSplitDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainerSplitDone, @NonNull AppCompatTextView btnSplitDone,
      @NonNull AppCompatImageView imgDone, @NonNull ProgressBar progressBarSplit,
      @NonNull RecyclerView recyclerViewSplitDone, @NonNull ToolbarSplitBinding toolbar,
      @NonNull AppCompatTextView tvPercentSplitDone, @NonNull AppCompatTextView tvSplitDone) {
    this.rootView = rootView;
    this.adsContainerSplitDone = adsContainerSplitDone;
    this.btnSplitDone = btnSplitDone;
    this.imgDone = imgDone;
    this.progressBarSplit = progressBarSplit;
    this.recyclerViewSplitDone = recyclerViewSplitDone;
    this.toolbar = toolbar;
    this.tvPercentSplitDone = tvPercentSplitDone;
    this.tvSplitDone = tvSplitDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplitDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplitDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_split_done, parent, false);
    // A null parent with the flag set to true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplitDoneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checked in a fixed order; id is updated before each lookup so that the error names the
      // first absent view.
      id = R.id.ads_container_split_done;
      FrameLayout adsContainerSplitDone = ViewBindings.findChildViewById(rootView, id);
      if (adsContainerSplitDone == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.btn_split_done;
      AppCompatTextView btnSplitDone = ViewBindings.findChildViewById(rootView, id);
      if (btnSplitDone == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.img_done;
      AppCompatImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.progress_bar_split;
      ProgressBar progressBarSplit = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSplit == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.recycler_view_split_done;
      RecyclerView recyclerViewSplitDone = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSplitDone == null) {
        break missingId;
      }

      // Like every other id here, this is only an int matched against the ids of views below
      // rootView, whichever R class supplies it.
      id = com.brinedor.proxads.R.id.toolbar;
      // Held as a plain View because it roots an included layout; it is null-checked before being
      // wrapped.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built only after the null check, so ToolbarSplitBinding.bind always gets a found view.
      ToolbarSplitBinding binding_toolbar = ToolbarSplitBinding.bind(toolbar);

      id = com.pdfreader.scanner.pdfviewer.R.id.tv_percent_split_done;
      AppCompatTextView tvPercentSplitDone = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentSplitDone == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.tv_split_done;
      AppCompatTextView tvSplitDone = ViewBindings.findChildViewById(rootView, id);
      if (tvSplitDone == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout root is of another
      // type, even after all eight lookups succeed.
      return new FragmentSplitDoneBinding((ConstraintLayout) rootView, adsContainerSplitDone,
          btnSplitDone, imgDone, progressBarSplit, recyclerViewSplitDone, binding_toolbar,
          tvPercentSplitDone, tvSplitDone);
    }
    // Converts the last id tried into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
