/*
 * Gives the merge selection layout typed access to its search bar, list, ad frame and two included
 * layouts, a bottom sheet and a toolbar. Both inflate overloads end in bind, which finds the eight
 * required children in a fixed order. bind turns each included root into its own nested binding
 * before the constructor stores everything in final fields. The nested bindings point at subtrees
 * of the same root that this object holds.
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

public final class FragmentMergeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainerMergeSelect;

  /**
   * Nested binding for the included bottom sheet; the sheet's children are reached through its
   * fields, not looked up here.
   */
  @NonNull
  public final BottomSheetMergePdfBinding bottomSheetMerge;

  @NonNull
  public final AppCompatEditText edtSearchMerge;

  @NonNull
  public final AppCompatImageView imgClearMerge;

  @NonNull
  public final RecyclerView recycleviewMerge;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final ToolbarSplitBinding toolbarMerge;

  /**
   * Only bind calls this, after every lookup and nested bind has succeeded.
   */
  private FragmentMergeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainerMergeSelect,
      @NonNull BottomSheetMergePdfBinding bottomSheetMerge,
      @NonNull AppCompatEditText edtSearchMerge, @NonNull AppCompatImageView imgClearMerge,
      @NonNull RecyclerView recycleviewMerge, @NonNull AppCompatImageView searchIcon,
      @NonNull ConstraintLayout searchLayout, @NonNull ToolbarSplitBinding toolbarMerge) {
    this.rootView = rootView;
    this.adsContainerMergeSelect = adsContainerMergeSelect;
    this.bottomSheetMerge = bottomSheetMerge;
    this.edtSearchMerge = edtSearchMerge;
    this.imgClearMerge = imgClearMerge;
    this.recycleviewMerge = recycleviewMerge;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.toolbarMerge = toolbarMerge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMergeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMergeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params match its type; the attach happens in the next
    // step, and only on request.
    View root = inflater.inflate(R.layout.fragment_merge_select, parent, false);
    // Calling addView on a null parent fails, so attachToParent set to true needs a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMergeSelectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Order matters only for the error: when several views are absent, id still holds the
      // earliest one checked.
      id = R.id.ads_container_merge_select;
      FrameLayout adsContainerMergeSelect = ViewBindings.findChildViewById(rootView, id);
      if (adsContainerMergeSelect == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.bottom_sheet_merge;
      // Kept as a plain View so that the null check runs before BottomSheetMergePdfBinding.bind
      // receives the included root.
      View bottomSheetMerge = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMerge == null) {
        break missingId;
      }
      BottomSheetMergePdfBinding binding_bottomSheetMerge = BottomSheetMergePdfBinding.bind(bottomSheetMerge);

      id = com.pdfreader.scanner.pdfviewer.R.id.edt_search_merge;
      AppCompatEditText edtSearchMerge = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchMerge == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.img_clear_merge;
      AppCompatImageView imgClearMerge = ViewBindings.findChildViewById(rootView, id);
      if (imgClearMerge == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.recycleview_merge;
      RecyclerView recycleviewMerge = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewMerge == null) {
        break missingId;
      }

      // The search field, clear image and search icon are each required, so a layout without any
      // of them fails here rather than at first use.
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

      id = R.id.toolbar_merge;
      View toolbarMerge = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMerge == null) {
        break missingId;
      }
      // Same pattern as the bottom sheet: the toolbar binding is built only from a root that was
      // found.
      ToolbarSplitBinding binding_toolbarMerge = ToolbarSplitBinding.bind(toolbarMerge);

      // The cast needs the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException after all lookups pass.
      return new FragmentMergeSelectBinding((ConstraintLayout) rootView, adsContainerMergeSelect,
          binding_bottomSheetMerge, edtSearchMerge, imgClearMerge, recycleviewMerge, searchIcon,
          searchLayout, binding_toolbarMerge);
    }
    // Resolves the last id tried into its resource name so that the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
