/*
 * Holds direct references to the fragment_image_to_pdf views: a TextView and a LinearLayout as
 * plain fields, and two nested bindings, one for the file selector section and one for the
 * toolbar. bind first casts the root, then resolves each child in a fixed order. It stops at the
 * first missing child and throws with that child's resource name. Each nested section is bound as
 * soon as its host view is found, before the later lookups run.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import py.com.opentech.drawerwithbottomnavigation.R;

/** The binding class for the fragment_image_to_pdf layout file. */
public final class FragmentImageToPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set to the same object as rootView, so contentView and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout contentView;

  /**
   * The section's own views are reached through this nested binding, not through fields on this
   * class.
   */
  @NonNull
  public final FileSelectorLayoutBinding fileSelectorLayout;

  @NonNull
  public final TextView importFileBtnImport;

  @NonNull
  public final LinearLayout importFileRv;

  @NonNull
  public final ToolbarSplitBinding toolbar;

  private FragmentImageToPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView,
      @NonNull FileSelectorLayoutBinding fileSelectorLayout,
      @NonNull TextView importFileBtnImport, @NonNull LinearLayout importFileRv,
      @NonNull ToolbarSplitBinding toolbar) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.fileSelectorLayout = fileSelectorLayout;
    this.importFileBtnImport = importFileBtnImport;
    this.importFileRv = importFileRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageToPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageToPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by addView only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_image_to_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageToPdfBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    ConstraintLayout contentView = (ConstraintLayout) rootView;

    // The cast just above runs before any lookup, so a root that is not a ConstraintLayout fails
    // with ClassCastException even when every child exists.
    int id;
    missingId: {
      id = R.id.file_selector_layout;
      View fileSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileSelectorLayout == null) {
        break missingId;
      }
      // The nested binding is built at once from the found view; if that call throws, bind stops
      // here and import_file_btn_import and the later ids are never checked.
      FileSelectorLayoutBinding binding_fileSelectorLayout = FileSelectorLayoutBinding.bind(fileSelectorLayout);

      id = R.id.import_file_btn_import;
      TextView importFileBtnImport = ViewBindings.findChildViewById(rootView, id);
      if (importFileBtnImport == null) {
        break missingId;
      }

      id = R.id.import_file_rv;
      LinearLayout importFileRv = ViewBindings.findChildViewById(rootView, id);
      if (importFileRv == null) {
        break missingId;
      }

      // This id comes from com.brinedor.proxads.R rather than the app's own R.
      // ToolbarSplitBinding is bound to whichever child of rootView carries it.
      id = com.brinedor.proxads.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The result is stored in the toolbar field, so callers reach toolbar views as
      // binding.toolbar followed by the nested field.
      ToolbarSplitBinding binding_toolbar = ToolbarSplitBinding.bind(toolbar);

      // The cast repeats the one made before the block and cannot fail at this point.
      return new FragmentImageToPdfBinding((ConstraintLayout) rootView, contentView,
          binding_fileSelectorLayout, importFileBtnImport, importFileRv, binding_toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
