/*
 * Binds the item_image_selector cell: a ConstraintLayout root holding a selection border view, a
 * camera image, the main image and an order image. inflate creates the root unattached, optionally
 * adds it to the given parent, and then calls bind. bind finds four children by id in turn and
 * reuses the root as the content view. If a child cannot be found, it throws a
 * NullPointerException naming the first missing id.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class ItemImageSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class carrying border_selected is accepted.
   */
  @NonNull
  public final View borderSelected;

  @NonNull
  public final ImageView itemCameraView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final ConstraintLayout itemContentView;

  @NonNull
  public final ImageView itemImageView;

  /**
   * bind requires the view carrying item_order_tv to be an AppCompatImageView; any other class
   * fails with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final AppCompatImageView itemOrderTv;

  private ItemImageSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View borderSelected, @NonNull ImageView itemCameraView,
      @NonNull ConstraintLayout itemContentView, @NonNull ImageView itemImageView,
      @NonNull AppCompatImageView itemOrderTv) {
    this.rootView = rootView;
    this.borderSelected = borderSelected;
    this.itemCameraView = itemCameraView;
    this.itemContentView = itemContentView;
    this.itemImageView = itemImageView;
    this.itemOrderTv = itemOrderTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor its layout params: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false still applies the parent's layout params, while the method returns the cell's
    // root.
    View root = inflater.inflate(R.layout.item_image_selector, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSelectorBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several are missing: border_selected
    // first, then item_camera_view, item_image_view and item_order_tv.
    missingId: {
      id = R.id.border_selected;
      View borderSelected = ViewBindings.findChildViewById(rootView, id);
      if (borderSelected == null) {
        break missingId;
      }

      id = R.id.item_camera_view;
      ImageView itemCameraView = ViewBindings.findChildViewById(rootView, id);
      if (itemCameraView == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so the content view is never the missing one.
      ConstraintLayout itemContentView = (ConstraintLayout) rootView;

      id = R.id.item_image_view;
      ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.item_order_tv;
      AppCompatImageView itemOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderTv == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new ItemImageSelectorBinding((ConstraintLayout) rootView, borderSelected,
          itemCameraView, itemContentView, itemImageView, itemOrderTv);
    }
    // Example: if only item_image_view is missing, the first two lookups pass and id is set to
    // R.id.item_image_view, so the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
