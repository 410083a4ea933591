/*
 * Binds the dialog_setting_image_to_pdf layout to a LinearLayout root with two buttons, two
 * editable text fields and three text views. The two inflate overloads create the tree and pass it
 * to bind. bind resolves all seven children in a fixed order before it calls the private
 * constructor. A binding is therefore either complete or not created at all, because a missing
 * child makes bind throw.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class DialogSettingImageToPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConvert;

  /**
   * These two are EditText instances, so callers can read user input from them; the three TextView
   * fields below are typed as plain text views.
   */
  @NonNull
  public final EditText importFileAddWatermark;

  @NonNull
  public final EditText importFileFileName;

  @NonNull
  public final TextView importFilePageNumber;

  @NonNull
  public final TextView importFilePageSize;

  @NonNull
  public final TextView importFileScaleType;

  /**
   * The constructor stores the references without checks. bind has already guaranteed each one is
   * non-null.
   */
  private DialogSettingImageToPdfBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConvert,
      @NonNull EditText importFileAddWatermark, @NonNull EditText importFileFileName,
      @NonNull TextView importFilePageNumber, @NonNull TextView importFilePageSize,
      @NonNull TextView importFileScaleType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConvert = btnConvert;
    this.importFileAddWatermark = importFileAddWatermark;
    this.importFileFileName = importFileFileName;
    this.importFilePageNumber = importFilePageNumber;
    this.importFilePageSize = importFilePageSize;
    this.importFileScaleType = importFileScaleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingImageToPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingImageToPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. When attachToParent is true, the parent is added
    // to explicitly, so it must not be null.
    View root = inflater.inflate(R.layout.dialog_setting_image_to_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingImageToPdfBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks here with id naming that view. For example, if
    // import_file_file_name is missing, both buttons and the watermark field were found, and that
    // name appears in the exception.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_convert;
      AppCompatButton btnConvert = ViewBindings.findChildViewById(rootView, id);
      if (btnConvert == null) {
        break missingId;
      }

      // Lookups are typed by assignment. A view with this id that is not an EditText would fail
      // with ClassCastException rather than be reported as missing.
      id = R.id.import_file_add_watermark;
      EditText importFileAddWatermark = ViewBindings.findChildViewById(rootView, id);
      if (importFileAddWatermark == null) {
        break missingId;
      }

      id = R.id.import_file_file_name;
      EditText importFileFileName = ViewBindings.findChildViewById(rootView, id);
      if (importFileFileName == null) {
        break missingId;
      }

      id = R.id.import_file_page_number;
      TextView importFilePageNumber = ViewBindings.findChildViewById(rootView, id);
      if (importFilePageNumber == null) {
        break missingId;
      }

      id = R.id.import_file_page_size;
      TextView importFilePageSize = ViewBindings.findChildViewById(rootView, id);
      if (importFilePageSize == null) {
        break missingId;
      }

      id = R.id.import_file_scale_type;
      TextView importFileScaleType = ViewBindings.findChildViewById(rootView, id);
      if (importFileScaleType == null) {
        break missingId;
      }

      // Runs only after all seven lookups returned non-null; the root must be a LinearLayout for
      // the cast to succeed.
      return new DialogSettingImageToPdfBinding((LinearLayout) rootView, btnCancel, btnConvert,
          importFileAddWatermark, importFileFileName, importFilePageNumber, importFilePageSize,
          importFileScaleType);
    }
    // Resolves the int id to its resource name for the message; an id with no resource entry would
    // make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
