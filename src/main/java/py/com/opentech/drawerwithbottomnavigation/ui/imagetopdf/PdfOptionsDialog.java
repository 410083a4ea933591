/*
 * Builds the form in code: a name field, a spinner over PdfDefaults.pageSizes and a masked
 * password field, each filled from the options passed in. Cancel closes without changes; OK copies
 * the fields into that same options object and calls the listener with it.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.imagetopdf;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import defaults.PdfDefaults;

import pdfoptions.PdfOptions;

/**
 * The PDF options of the older image-to-PDF screen: file name, page size and password. OK writes
 * them into the options and hands these to the listener.
 */
public class PdfOptionsDialog extends DialogFragment {

    public interface OptionsListener {
        void openDoneScreen(PdfOptions pdfOptions);
    }

    /**
     * Edited in place, so the caller's object holds the new values after OK.
     */
    private final PdfOptions pdfOptions;
    private final OptionsListener listener;

    public PdfOptionsDialog(PdfOptions pdfOptions, OptionsListener listener) {
        this.pdfOptions = pdfOptions;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LinearLayout form = new LinearLayout(requireContext());
        form.setOrientation(LinearLayout.VERTICAL);
        EditText name = new EditText(requireContext());
        name.setText(pdfOptions.fileName);
        form.addView(name);
        Spinner pageSize = new Spinner(requireContext());
        pageSize.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, PdfDefaults.pageSizes));
        // pageSizeIndex must be a valid index into PdfDefaults.pageSizes.
        pageSize.setSelection(pdfOptions.pageSizeIndex);
        form.addView(pageSize);
        EditText password = new EditText(requireContext());
        password.setHint("Password (optional)");
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        password.setText(pdfOptions.password);
        form.addView(password);
        return new AlertDialog.Builder(requireContext())
                .setTitle("PDF options")
                .setView(form)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The trimmed name is stored even when it is empty.
                    pdfOptions.fileName = name.getText().toString().trim();
                    // The index and the size string come from one spinner choice, so they always
                    // agree: picking the third entry stores 2 and pageSizes[2].
                    pdfOptions.pageSizeIndex = pageSize.getSelectedItemPosition();
                    pdfOptions.pageSize = PdfDefaults.pageSizes[pdfOptions.pageSizeIndex];
                    // Stored as typed; an empty field gives an empty string, not null.
                    pdfOptions.password = password.getText().toString();
                    listener.openDoneScreen(pdfOptions);
                })
                .create();
    }
}
