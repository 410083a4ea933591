/*
 * Binds the views of the dialog_split_in_range layout to typed final fields: two page-number
 * inputs, yes and no text buttons, a floating button, two layouts and two labels. Either inflate
 * method builds the view tree and hands its root to bind. bind finds each child by id and stops at
 * the first one that is absent. When all are found, it wraps the root and every view in one
 * instance whose fields are set once by the private constructor.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class DialogSplitInRangeBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, narrowed to CoordinatorLayout; bind fails with
   * ClassCastException before construction if the layout root is another type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView btnNoSplit;

  @NonNull
  public final AppCompatTextView btnYesSplit;

  @NonNull
  public final EditText enterEndPageEdt;

  @NonNull
  public final EditText enterStartPageEdt;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final ConstraintLayout layoutInputAnchor;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView title;

  private DialogSplitInRangeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView btnNoSplit, @NonNull AppCompatTextView btnYesSplit,
      @NonNull EditText enterEndPageEdt, @NonNull EditText enterStartPageEdt,
      @NonNull FloatingActionButton fab, @NonNull LinearLayout layoutInput,
      @NonNull ConstraintLayout layoutInputAnchor, @NonNull TextView question,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnNoSplit = btnNoSplit;
    this.btnYesSplit = btnYesSplit;
    this.enterEndPageEdt = enterEndPageEdt;
    this.enterStartPageEdt = enterStartPageEdt;
    this.fab = fab;
    this.layoutInput = layoutInput;
    this.layoutInputAnchor = layoutInputAnchor;
    this.question = question;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSplitInRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplitInRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than the parent, so bind always
    // receives the root; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_split_in_range, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplitInRangeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first missing
    // view in this order, and later views are never looked up.
    missingId: {
      id = R.id.btn_no_split;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant carries the id.
      AppCompatTextView btnNoSplit = ViewBindings.findChildViewById(rootView, id);
      if (btnNoSplit == null) {
        break missingId;
      }

      id = R.id.btn_yes_split;
      AppCompatTextView btnYesSplit = ViewBindings.findChildViewById(rootView, id);
      if (btnYesSplit == null) {
        break missingId;
      }

      id = R.id.enter_end_page_edt;
      EditText enterEndPageEdt = ViewBindings.findChildViewById(rootView, id);
      if (enterEndPageEdt == null) {
        break missingId;
      }

      id = R.id.enter_start_page_edt;
      EditText enterStartPageEdt = ViewBindings.findChildViewById(rootView, id);
      if (enterStartPageEdt == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.layout_input;
      LinearLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.layout_input_anchor;
      ConstraintLayout layoutInputAnchor = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputAnchor == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every @NonNull field really is non-null.
      return new DialogSplitInRangeBinding((CoordinatorLayout) rootView, btnNoSplit, btnYesSplit,
          enterEndPageEdt, enterStartPageEdt, fab, layoutInput, layoutInputAnchor, question, title);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view, for example a layout without the question view reports its question id
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
