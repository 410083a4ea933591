/*
 * Binds the dialog_sort layout to a LinearLayout root and twelve required children: two buttons,
 * five FrameLayouts and five RadioButtons. inflate builds the view tree and delegates to bind.
 * bind resolves every child by id in declaration order and fails fast on the first one missing.
 * The resulting final public fields give callers direct access to each child view.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class DialogSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final FrameLayout lnDate;

  @NonNull
  public final FrameLayout lnDesc;

  @NonNull
  public final FrameLayout lnEsc;

  @NonNull
  public final FrameLayout lnName;

  @NonNull
  public final FrameLayout lnSize;

  @NonNull
  public final AppCompatButton ok;

  @NonNull
  public final RadioButton rbDate;

  @NonNull
  public final RadioButton rbDesc;

  @NonNull
  public final RadioButton rbInc;

  @NonNull
  public final RadioButton rbName;

  @NonNull
  public final RadioButton rbSize;

  /**
   * The private constructor takes all twelve children plus the root. Only bind calls it, and only
   * after every lookup succeeded.
   */
  private DialogSortBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton cancel,
      @NonNull FrameLayout lnDate, @NonNull FrameLayout lnDesc, @NonNull FrameLayout lnEsc,
      @NonNull FrameLayout lnName, @NonNull FrameLayout lnSize, @NonNull AppCompatButton ok,
      @NonNull RadioButton rbDate, @NonNull RadioButton rbDesc, @NonNull RadioButton rbInc,
      @NonNull RadioButton rbName, @NonNull RadioButton rbSize) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.lnDate = lnDate;
    this.lnDesc = lnDesc;
    this.lnEsc = lnEsc;
    this.lnName = lnName;
    this.lnSize = lnSize;
    this.ok = ok;
    this.rbDate = rbDate;
    this.rbDesc = rbDesc;
    this.rbInc = rbInc;
    this.rbName = rbName;
    this.rbSize = rbSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here but by addView below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSortBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The id is reassigned before each lookup, so a break leaves it naming the first absent view.
    // For example, if rbDate is absent, the two buttons and five frames were all found, and rbDate
    // is reported.
    missingId: {
      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.lnDate;
      FrameLayout lnDate = ViewBindings.findChildViewById(rootView, id);
      if (lnDate == null) {
        break missingId;
      }

      id = R.id.lnDesc;
      FrameLayout lnDesc = ViewBindings.findChildViewById(rootView, id);
      if (lnDesc == null) {
        break missingId;
      }

      id = R.id.lnEsc;
      FrameLayout lnEsc = ViewBindings.findChildViewById(rootView, id);
      if (lnEsc == null) {
        break missingId;
      }

      id = R.id.lnName;
      FrameLayout lnName = ViewBindings.findChildViewById(rootView, id);
      if (lnName == null) {
        break missingId;
      }

      id = R.id.lnSize;
      FrameLayout lnSize = ViewBindings.findChildViewById(rootView, id);
      if (lnSize == null) {
        break missingId;
      }

      id = R.id.ok;
      AppCompatButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The radio buttons are looked up after the ok button. A layout missing both ok and a radio
      // button reports only ok.
      id = R.id.rbDate;
      RadioButton rbDate = ViewBindings.findChildViewById(rootView, id);
      if (rbDate == null) {
        break missingId;
      }

      id = R.id.rbDesc;
      RadioButton rbDesc = ViewBindings.findChildViewById(rootView, id);
      if (rbDesc == null) {
        break missingId;
      }

      id = R.id.rbInc;
      RadioButton rbInc = ViewBindings.findChildViewById(rootView, id);
      if (rbInc == null) {
        break missingId;
      }

      id = R.id.rbName;
      RadioButton rbName = ViewBindings.findChildViewById(rootView, id);
      if (rbName == null) {
        break missingId;
      }

      id = R.id.rbSize;
      RadioButton rbSize = ViewBindings.findChildViewById(rootView, id);
      if (rbSize == null) {
        break missingId;
      }

      // Reached only when all twelve children are non-null; the root is cast to LinearLayout and
      // throws ClassCastException if it is another type.
      return new DialogSortBinding((LinearLayout) rootView, cancel, lnDate, lnDesc, lnEsc, lnName,
          lnSize, ok, rbDate, rbDesc, rbInc, rbName, rbSize);
    }
    // The int id is turned into its resource name so the NullPointerException identifies which
    // required view the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
