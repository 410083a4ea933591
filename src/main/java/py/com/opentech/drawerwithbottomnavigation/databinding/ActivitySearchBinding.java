/*
 * Binds the activity_search layout to fifteen typed references, one of which is a nested binding
 * for an included layout rather than a plain view. The inflate overloads inflate the layout and
 * delegate to bind, and bind can also be used on a root that is already inflated. bind resolves
 * the ids in a fixed order and builds the instance only after every lookup returns a view.
 * Otherwise it throws a NullPointerException naming the first missing id. The ids come from this
 * package's R and from com.pdfreader.scanner.pdfviewer's R, and each must match an id present in
 * the inflated layout.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Root handed out by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatImageView clear;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final AppCompatEditText edtSearch;

  /**
   * A binding object rather than a view: it wraps the view found under empty_data_layout, and that
   * included layout's children are reached through it.
   */
  @NonNull
  public final EmptyDataLayoutBinding emptyDataLayout;

  @NonNull
  public final FrameLayout frameLayoutContainerAds;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final LinearLayout layoutLoadingFile;

  @NonNull
  public final RecyclerView recycleViewSearch;

  @NonNull
  public final AppCompatTextView resultCount;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final LinearLayoutCompat searchResult;

  @NonNull
  public final LinearLayoutCompat searchResultEmpty;

  @NonNull
  public final AppCompatTextView searchResultEmptyTittle;

  @NonNull
  public final AppCompatTextView searchResultTittle;

  /**
   * Called only from bind, once every view is found and the included layout is wrapped; all
   * references are stored in final fields.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull AppCompatImageView clear,
      @NonNull LinearLayoutCompat content, @NonNull AppCompatEditText edtSearch,
      @NonNull EmptyDataLayoutBinding emptyDataLayout,
      @NonNull FrameLayout frameLayoutContainerAds, @NonNull ConstraintLayout header,
      @NonNull LinearLayout layoutLoadingFile, @NonNull RecyclerView recycleViewSearch,
      @NonNull AppCompatTextView resultCount, @NonNull AppCompatImageView searchIcon,
      @NonNull LinearLayoutCompat searchResult, @NonNull LinearLayoutCompat searchResultEmpty,
      @NonNull AppCompatTextView searchResultEmptyTittle,
      @NonNull AppCompatTextView searchResultTittle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clear = clear;
    this.content = content;
    this.edtSearch = edtSearch;
    this.emptyDataLayout = emptyDataLayout;
    this.frameLayoutContainerAds = frameLayoutContainerAds;
    this.header = header;
    this.layoutLoadingFile = layoutLoadingFile;
    this.recycleViewSearch = recycleViewSearch;
    this.resultCount = resultCount;
    this.searchIcon = searchIcon;
    this.searchResult = searchResult;
    this.searchResultEmpty = searchResultEmpty;
    this.searchResultEmptyTittle = searchResultEmptyTittle;
    this.searchResultTittle = searchResultTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root has no parent-derived layout params and is not attached.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is invoked on it
   * directly. The inflater is never asked to attach, so the add happens here, before bind.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so a break leaves it naming the missing view.
    int id;
    // A failed lookup breaks to the throw below, so the constructor runs only if every lookup in
    // the sequence succeeds.
    missingId: {
      id = R.id.cancel;
      // findChildViewById searches below the root, so a view that is itself the root would not
      // match.
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // This id, edtSearch and empty_data_layout come from the com.pdfreader.scanner.pdfviewer R
      // class. Since ids are compared as ints, they must match the ids in the inflated
      // activity_search layout.
      id = com.pdfreader.scanner.pdfviewer.R.id.clear;
      AppCompatImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.empty_data_layout;
      // The included layout is looked up as a plain View first, so the usual missing-id check
      // applies to it before any nested binding is made.
      View emptyDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above. If it throws, bind ends there, and
      // the remaining lookups and the outer constructor are skipped.
      EmptyDataLayoutBinding binding_emptyDataLayout = EmptyDataLayoutBinding.bind(emptyDataLayout);

      id = R.id.frame_layout_container_ads;
      FrameLayout frameLayoutContainerAds = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContainerAds == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layout_loading_file;
      LinearLayout layoutLoadingFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingFile == null) {
        break missingId;
      }

      id = R.id.recycleView_search;
      RecyclerView recycleViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewSearch == null) {
        break missingId;
      }

      id = R.id.resultCount;
      AppCompatTextView resultCount = ViewBindings.findChildViewById(rootView, id);
      if (resultCount == null) {
        break missingId;
      }

      id = R.id.search_icon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchResult;
      LinearLayoutCompat searchResult = ViewBindings.findChildViewById(rootView, id);
      if (searchResult == null) {
        break missingId;
      }

      id = R.id.searchResultEmpty;
      LinearLayoutCompat searchResultEmpty = ViewBindings.findChildViewById(rootView, id);
      if (searchResultEmpty == null) {
        break missingId;
      }

      id = R.id.searchResultEmptyTittle;
      AppCompatTextView searchResultEmptyTittle = ViewBindings.findChildViewById(rootView, id);
      if (searchResultEmptyTittle == null) {
        break missingId;
      }

      id = R.id.searchResultTittle;
      AppCompatTextView searchResultTittle = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTittle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySearchBinding((ConstraintLayout) rootView, cancel, clear, content,
          edtSearch, binding_emptyDataLayout, frameLayoutContainerAds, header, layoutLoadingFile,
          recycleViewSearch, resultCount, searchIcon, searchResult, searchResultEmpty,
          searchResultEmptyTittle, searchResultTittle);
    }
    // Example: with searchResultEmpty absent, lookups through searchResult pass and id is left as
    // R.id.searchResultEmpty. The message becomes the fixed prefix plus that id's full
    // package:id/searchResultEmpty name, and the last two ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
