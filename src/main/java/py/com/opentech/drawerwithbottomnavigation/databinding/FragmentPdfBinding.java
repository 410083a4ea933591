/*
 * Binds a layout whose LinearLayout root holds one RecyclerView. Both inflate overloads delegate
 * to bind, which finds the list by id or throws an exception naming the missing id.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class FragmentPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child this binding tracks; bind fails when it is absent.
   */
  @NonNull
  public final RecyclerView recycleViewPdf;

  private FragmentPdfBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleViewPdf) {
    this.rootView = rootView;
    this.recycleViewPdf = recycleViewPdf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is attached below when the flag asks for it.
    View root = inflater.inflate(R.layout.fragment_pdf, parent, false);
    // A true flag with a null parent would call addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = com.pdfreader.scanner.pdfviewer.R.id.recycle_view_pdf;
      RecyclerView recycleViewPdf = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewPdf == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new FragmentPdfBinding((LinearLayout) rootView, recycleViewPdf);
    }
    // Reached only by the break above, so id is the RecyclerView's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
