/*
 * Holds typed references to the eight named child views of the item_browser row, plus its
 * ConstraintLayout root. inflate produces an unattached root, optionally adds it to the parent,
 * and passes it to bind. bind searches below the root for each id in a fixed order. It then either
 * builds the binding from all eight views or throws, naming the first id that was not found. All
 * fields are final and set once, so a binding keeps the views that were present when bind ran.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class ItemBrowserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dateFileBrowser;

  @NonNull
  public final AppCompatImageView imgFileBrowser;

  /**
   * A child found by id below the root; it is not the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutFileBrowser;

  @NonNull
  public final LinearLayoutCompat layoutFolderFile;

  @NonNull
  public final AppCompatTextView nameBrowser;

  @NonNull
  public final AppCompatTextView nameFileBrowser;

  @NonNull
  public final AppCompatTextView numberChildBrowser;

  @NonNull
  public final AppCompatTextView sizeFileBrowser;

  private ItemBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dateFileBrowser, @NonNull AppCompatImageView imgFileBrowser,
      @NonNull ConstraintLayout layoutFileBrowser, @NonNull LinearLayoutCompat layoutFolderFile,
      @NonNull AppCompatTextView nameBrowser, @NonNull AppCompatTextView nameFileBrowser,
      @NonNull AppCompatTextView numberChildBrowser, @NonNull AppCompatTextView sizeFileBrowser) {
    this.rootView = rootView;
    this.dateFileBrowser = dateFileBrowser;
    this.imgFileBrowser = imgFileBrowser;
    this.layoutFileBrowser = layoutFileBrowser;
    this.layoutFolderFile = layoutFolderFile;
    this.nameBrowser = nameBrowser;
    this.nameFileBrowser = nameFileBrowser;
    this.numberChildBrowser = numberChildBrowser;
    this.sizeFileBrowser = sizeFileBrowser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false: the root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false lets the parent supply layout params while the method still returns the row's
    // root.
    View root = inflater.inflate(R.layout.item_browser, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, which receives the root as its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowserBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each failed lookup breaks out with id still holding the id that failed, so
    // the constructor call is skipped.
    missingId: {
      id = R.id.date_file_browser;
      // findChildViewById searches the root's descendants but not the root, so views nested inside
      // layout_file_browser are found too.
      AppCompatTextView dateFileBrowser = ViewBindings.findChildViewById(rootView, id);
      if (dateFileBrowser == null) {
        break missingId;
      }

      id = R.id.img_file_browser;
      AppCompatImageView imgFileBrowser = ViewBindings.findChildViewById(rootView, id);
      if (imgFileBrowser == null) {
        break missingId;
      }

      id = R.id.layout_file_browser;
      ConstraintLayout layoutFileBrowser = ViewBindings.findChildViewById(rootView, id);
      if (layoutFileBrowser == null) {
        break missingId;
      }

      id = R.id.layout_folder_file;
      LinearLayoutCompat layoutFolderFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutFolderFile == null) {
        break missingId;
      }

      id = R.id.name_browser;
      AppCompatTextView nameBrowser = ViewBindings.findChildViewById(rootView, id);
      if (nameBrowser == null) {
        break missingId;
      }

      id = R.id.name_file_browser;
      AppCompatTextView nameFileBrowser = ViewBindings.findChildViewById(rootView, id);
      if (nameFileBrowser == null) {
        break missingId;
      }

      id = R.id.number_child_browser;
      AppCompatTextView numberChildBrowser = ViewBindings.findChildViewById(rootView, id);
      if (numberChildBrowser == null) {
        break missingId;
      }

      // The last lookup; passing it means all eight ids were present.
      id = R.id.size_file_browser;
      AppCompatTextView sizeFileBrowser = ViewBindings.findChildViewById(rootView, id);
      if (sizeFileBrowser == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast throws ClassCastException unless
      // the top view is a ConstraintLayout.
      return new ItemBrowserBinding((ConstraintLayout) rootView, dateFileBrowser, imgFileBrowser,
          layoutFileBrowser, layoutFolderFile, nameBrowser, nameFileBrowser, numberChildBrowser,
          sizeFileBrowser);
    }
    // Example: if only number_child_browser is absent, the first six lookups succeed and id holds
    // R.id.number_child_browser, so the exception reads "Missing required view with ID: " followed
    // by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
