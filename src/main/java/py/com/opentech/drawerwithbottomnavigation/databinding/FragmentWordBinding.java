/*
 * Binds a layout whose only required child is a RecyclerView, found by id under a LinearLayout
 * root. Inflation routes through bind, which throws a NullPointerException naming the id if that
 * list is absent.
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

public final class FragmentWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleViewWord;

  private FragmentWordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleViewWord) {
    this.rootView = rootView;
    this.recycleViewWord = recycleViewWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind gets the layout root. The root is added to parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required id is taken from another package's R class. If no descendant carries
      // it, the break below skips construction.
      id = com.pdfreader.scanner.pdfviewer.R.id.recycle_view_word;
      RecyclerView recycleViewWord = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewWord == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching getRoot's return type; otherwise the cast throws
      // ClassCastException.
      return new FragmentWordBinding((LinearLayout) rootView, recycleViewWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
