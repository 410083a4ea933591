/*
 * Binds the split-file chooser layout to typed view references. Inflating loads the layout and
 * hands its root to bind, which finds each required child by id and wraps the included toolbar in
 * its own binding. The first missing child stops the lookup with a NullPointerException naming
 * that id, so a built instance always holds every view.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class FragmentSplitListFileBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clear;

  @NonNull
  public final FrameLayout containerAdsSplitChooseFile;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchLayout;

  /**
   * Holds the included toolbar's own binding rather than the toolbar view, so its children are
   * reached through this object.
   */
  @NonNull
  public final ToolbarSplitBinding toolbar;

  private FragmentSplitListFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clear, @NonNull FrameLayout containerAdsSplitChooseFile,
      @NonNull AppCompatEditText edtSearch, @NonNull RecyclerView recycleView,
      @NonNull AppCompatImageView searchIcon, @NonNull ConstraintLayout searchLayout,
      @NonNull ToolbarSplitBinding toolbar) {
    this.rootView = rootView;
    this.clear = clear;
    this.containerAdsSplitChooseFile = containerAdsSplitChooseFile;
    this.edtSearch = edtSearch;
    this.recycleView = recycleView;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplitListFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and the caller must place
    // it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplitListFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, but a non-null parent still supplies layout params. The root is
    // added by hand only when asked, so bind always gets the layout root itself.
    View root = inflater.inflate(R.layout.fragment_split_list_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplitListFileBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id set to the
    // first view that was not found.
    missingId: {
      id = com.pdfreader.scanner.pdfviewer.R.id.clear;
      AppCompatImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.containerAdsSplitChooseFile;
      FrameLayout containerAdsSplitChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (containerAdsSplitChooseFile == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.search_icon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // The toolbar id comes from another package's R class. The view found is passed whole to
      // ToolbarSplitBinding.bind instead of being cast.
      id = com.brinedor.proxads.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarSplitBinding binding_toolbar = ToolbarSplitBinding.bind(toolbar);

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSplitListFileBinding((ConstraintLayout) rootView, clear,
          containerAdsSplitChooseFile, edtSearch, recycleView, searchIcon, searchLayout,
          binding_toolbar);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message
    // names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
