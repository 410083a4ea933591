/*
 * Wraps the delete dialog's inflated view tree and holds typed references to its two buttons and
 * its header text view. Either inflate overload builds the tree and hands it to bind. bind can
 * also take a tree that was inflated elsewhere. It finds each required child by ID, and only when
 * all are present does it call the private constructor. Every field is final and non-null, so the
 * binding does not change after it is created.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class DialogDeleteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatTextView infoHeader;

  @NonNull
  public final AppCompatButton ok;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument exists.
   */
  private DialogDeleteLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton cancel,
      @NonNull AppCompatTextView infoHeader, @NonNull AppCompatButton ok) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.infoHeader = infoHeader;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false still lets a non-null parent supply the root's
    // layout params. The addView call below does the attaching, and passing true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.dialog_delete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which ID the error names. If both cancel and ok are missing, id
    // still holds R.id.cancel when the block is left, so the message names cancel.
    missingId: {
      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.infoHeader;
      AppCompatTextView infoHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoHeader == null) {
        break missingId;
      }

      id = R.id.ok;
      AppCompatButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      return new DialogDeleteLayoutBinding((LinearLayout) rootView, cancel, infoHeader, ok);
    }
    // Reached only through a break, so id is the first required view that was not found;
    // getResourceName turns it into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
