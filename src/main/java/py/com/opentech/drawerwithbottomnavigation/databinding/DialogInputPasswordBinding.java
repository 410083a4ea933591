/*
 * Binds the password-input dialog layout: a LinearLayoutCompat root with one required
 * AppCompatEditText. The field name and ID match DialogInputNameBinding's, but inflate reads the
 * dialog_input_password layout instead. bind returns a binding only when that child is found and
 * otherwise throws NullPointerException naming the ID.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class DialogInputPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText categoryEditText;

  /**
   * Private, so every instance comes from bind after the edit text lookup succeeded.
   */
  private DialogInputPasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText categoryEditText) {
    this.rootView = rootView;
    this.categoryEditText = categoryEditText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens in the explicit
    // step below, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_input_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Since categoryEditText is the only lookup, reaching the throw means that specific view was
    // absent under rootView.
    missingId: {
      id = R.id.categoryEditText;
      AppCompatEditText categoryEditText = ViewBindings.findChildViewById(rootView, id);
      if (categoryEditText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new DialogInputPasswordBinding((LinearLayoutCompat) rootView, categoryEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
