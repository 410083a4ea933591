/*
 * Holds typed references to the update-app bottom sheet: an update control, an image and three
 * text views named name, tittle and version. Callers obtain it through inflate, which inflates the
 * layout without a parent attachment and passes the root to bind. bind finds the five views in
 * order and returns an instance only if all of them exist. Otherwise it throws a
 * NullPointerException that names the first ID not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class BottomSheetUpdateAppDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * btnUpdate is an AppCompatTextView here, not a button class, so callers can set text and click
   * listeners but get no button-specific API.
   */
  @NonNull
  public final AppCompatTextView btnUpdate;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView tittle;

  @NonNull
  public final AppCompatTextView version;

  private BottomSheetUpdateAppDialogLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnUpdate, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView tittle,
      @NonNull AppCompatTextView version) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.image = image;
    this.name = name;
    this.tittle = tittle;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUpdateAppDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUpdateAppDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind needs. Passing true
    // would return the parent and break the cast in bind.
    View root = inflater.inflate(R.layout.bottom_sheet_update_app_dialog_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUpdateAppDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported.
    int id;
    // Lookups follow the field order btnUpdate, image, name, tittle, version. If name and version
    // are both absent, the error names name, because the block is left at the first null.
    missingId: {
      id = R.id.btnUpdate;
      AppCompatTextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tittle;
      AppCompatTextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      id = R.id.version;
      AppCompatTextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // All five views were found at this point. The root must be a LinearLayoutCompat or the cast
      // throws ClassCastException.
      return new BottomSheetUpdateAppDialogLayoutBinding((LinearLayoutCompat) rootView, btnUpdate,
          image, name, tittle, version);
    }
    // This path is reached only by a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
