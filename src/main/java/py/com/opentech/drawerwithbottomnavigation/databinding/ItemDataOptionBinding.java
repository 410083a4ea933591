/*
 * Binds the item_data_option row: a radio button and a name text inside a ConstraintLayout root,
 * which also serves as the content view. inflate creates the root unattached, optionally adds it
 * to the parent, and calls bind. bind looks up the two children by id and reuses the root for the
 * content field. If a child is missing, it throws and names the first missing id.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class ItemDataOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton itemCheckboxView;

  /**
   * Refers to the root itself, so rootView and itemContentView are the same object.
   */
  @NonNull
  public final ConstraintLayout itemContentView;

  @NonNull
  public final TextView itemNameView;

  private ItemDataOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton itemCheckboxView, @NonNull ConstraintLayout itemContentView,
      @NonNull TextView itemNameView) {
    this.rootView = rootView;
    this.itemCheckboxView = itemCheckboxView;
    this.itemContentView = itemContentView;
    this.itemNameView = itemNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the parent's layout params on the root; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_data_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in order, the radio button first and then the name; the first null decides
      // which id is reported.
      id = R.id.item_checkbox_view;
      RadioButton itemCheckboxView = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckboxView == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so this field can never be missing.
      ConstraintLayout itemContentView = (ConstraintLayout) rootView;

      id = R.id.item_name_view;
      TextView itemNameView = ViewBindings.findChildViewById(rootView, id);
      if (itemNameView == null) {
        break missingId;
      }

      return new ItemDataOptionBinding((ConstraintLayout) rootView, itemCheckboxView,
          itemContentView, itemNameView);
    }
    // Example: if item_name_view is absent, id was last set to R.id.item_name_view, so the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
