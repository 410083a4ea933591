/*
 * Binds the file-actions bottom sheet layout: a preview image, name and date texts, bookmark
 * views, six action rows and two frame buttons. inflate inflates the layout without attaching it
 * to a parent and then calls bind. bind resolves all fourteen views in a fixed order and builds
 * the instance only if every one is present. Callers attach click handlers and fill in text
 * through the public final fields, which always point at the views found at bind time.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class BottomSheetDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView bookmarkIcon;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imgBookmark;

  @NonNull
  public final LinearLayoutCompat lnBookmark;

  @NonNull
  public final LinearLayoutCompat lnDelete;

  @NonNull
  public final LinearLayoutCompat lnMerge;

  @NonNull
  public final LinearLayoutCompat lnRename;

  @NonNull
  public final LinearLayoutCompat lnShare;

  @NonNull
  public final LinearLayoutCompat lnSplit;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final FrameLayout printer;

  @NonNull
  public final AppCompatTextView txtBookmark;

  @NonNull
  public final FrameLayout upload;

  private BottomSheetDialogLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView bookmarkIcon, @NonNull AppCompatTextView date,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView imgBookmark,
      @NonNull LinearLayoutCompat lnBookmark, @NonNull LinearLayoutCompat lnDelete,
      @NonNull LinearLayoutCompat lnMerge, @NonNull LinearLayoutCompat lnRename,
      @NonNull LinearLayoutCompat lnShare, @NonNull LinearLayoutCompat lnSplit,
      @NonNull AppCompatTextView name, @NonNull FrameLayout printer,
      @NonNull AppCompatTextView txtBookmark, @NonNull FrameLayout upload) {
    this.rootView = rootView;
    this.bookmarkIcon = bookmarkIcon;
    this.date = date;
    this.image = image;
    this.imgBookmark = imgBookmark;
    this.lnBookmark = lnBookmark;
    this.lnDelete = lnDelete;
    this.lnMerge = lnMerge;
    this.lnRename = lnRename;
    this.lnShare = lnShare;
    this.lnSplit = lnSplit;
    this.name = name;
    this.printer = printer;
    this.txtBookmark = txtBookmark;
    this.upload = upload;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the root then has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root so that bind can search under it.
    // With a true flag, LayoutInflater would return the parent instead. parent still supplies
    // layout params when it is not null.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported.
    int id;
    // Each of the fourteen lookups sets id before searching and breaks on null. The exception
    // therefore names the first missing view in this order, bookmarkIcon through upload. For
    // example, if only lnMerge and printer are missing, the message names lnMerge, because it is
    // checked first.
    missingId: {
      id = R.id.bookmarkIcon;
      // findChildViewById searches the views under rootView and returns null when nothing has that
      // ID.
      AppCompatImageView bookmarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIcon == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgBookmark;
      AppCompatImageView imgBookmark = ViewBindings.findChildViewById(rootView, id);
      if (imgBookmark == null) {
        break missingId;
      }

      id = R.id.lnBookmark;
      LinearLayoutCompat lnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (lnBookmark == null) {
        break missingId;
      }

      id = R.id.lnDelete;
      LinearLayoutCompat lnDelete = ViewBindings.findChildViewById(rootView, id);
      if (lnDelete == null) {
        break missingId;
      }

      id = R.id.lnMerge;
      LinearLayoutCompat lnMerge = ViewBindings.findChildViewById(rootView, id);
      if (lnMerge == null) {
        break missingId;
      }

      id = R.id.lnRename;
      LinearLayoutCompat lnRename = ViewBindings.findChildViewById(rootView, id);
      if (lnRename == null) {
        break missingId;
      }

      id = R.id.lnShare;
      LinearLayoutCompat lnShare = ViewBindings.findChildViewById(rootView, id);
      if (lnShare == null) {
        break missingId;
      }

      id = R.id.lnSplit;
      LinearLayoutCompat lnSplit = ViewBindings.findChildViewById(rootView, id);
      if (lnSplit == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // printer and upload are held as FrameLayout, while the other action rows are
      // LinearLayoutCompat. A view of a different class under these IDs fails when it is assigned
      // to the typed variable.
      id = R.id.printer;
      FrameLayout printer = ViewBindings.findChildViewById(rootView, id);
      if (printer == null) {
        break missingId;
      }

      id = R.id.txtBookmark;
      AppCompatTextView txtBookmark = ViewBindings.findChildViewById(rootView, id);
      if (txtBookmark == null) {
        break missingId;
      }

      id = R.id.upload;
      FrameLayout upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      // This is reached only when all fourteen lookups succeeded. The root must be a
      // LinearLayoutCompat or the cast throws.
      return new BottomSheetDialogLayoutBinding((LinearLayoutCompat) rootView, bookmarkIcon, date,
          image, imgBookmark, lnBookmark, lnDelete, lnMerge, lnRename, lnShare, lnSplit, name,
          printer, txtBookmark, upload);
    }
    // Converts the failing numeric ID into a readable resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
