/*
 * Looks up the views of the fragment_convert_image layout and holds them. inflate builds the view
 * tree and passes it to bind, which finds the create-PDF text, the RecyclerView and the included
 * toolbar by id. bind wraps the toolbar in its own ToolbarSplitBinding and returns a new instance.
 * If any view is absent, bind stops at that id and throws with its resource name.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import py.com.opentech.drawerwithbottomnavigation.R;

/** The binding class for the fragment_convert_image layout file. */
public final class FragmentConvertImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView layoutCreatePdfFile;

  @NonNull
  public final RecyclerView recyclerViewConvert;

  @NonNull
  public final ToolbarSplitBinding toolbar;

  private FragmentConvertImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView layoutCreatePdfFile, @NonNull RecyclerView recyclerViewConvert,
      @NonNull ToolbarSplitBinding toolbar) {
    this.rootView = rootView;
    this.layoutCreatePdfFile = layoutCreatePdfFile;
    this.recyclerViewConvert = recyclerViewConvert;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConvertImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConvertImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets it supply layout params, but attaching is left to the next
    // step. That way the inflater returns this layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_convert_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConvertImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. When a check breaks out of this block, id still names the missing
    // view, and the code after the block reports it.
    missingId: {
      id = R.id.layout_create_pdf_file;
      TextView layoutCreatePdfFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreatePdfFile == null) {
        break missingId;
      }

      id = R.id.recycler_view_convert;
      RecyclerView recyclerViewConvert = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewConvert == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar id sits on an included layout, so its root is handed to
      // ToolbarSplitBinding.bind, which looks up that layout's own children.
      ToolbarSplitBinding binding_toolbar = ToolbarSplitBinding.bind(toolbar);

      // The cast assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new FragmentConvertImageBinding((ConstraintLayout) rootView, layoutCreatePdfFile,
          recyclerViewConvert, binding_toolbar);
    }
    // getResourceName gives the package:type/entry form. For example, a missing
    // recycler_view_convert is reported by that name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
