/*
 * Keeps the editor's search arrows and its stored search result in step with the search field's
 * text; only afterTextChanged does work, after each edit has finished.
 */
package listeners;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatEditText;

import com.artifex.mupdfdemo.SearchTaskResult;
import com.pdfreader.scanner.pdfviewer.R;

import py.com.opentech.drawerwithbottomnavigation.ui.editpdf.EditPdfActivity;

/**
 * The search field: the arrows are enabled only while it holds text, and a changed text drops the
 * marked hit of the earlier search.
 */
public final class SearchTextWatcher implements TextWatcher {
    private final EditPdfActivity activity;

    public SearchTextWatcher(EditPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any character counts as text here, even a single space.
        boolean haveText = s.toString().length() > 0;
        setButtonEnabled(activity.findCachedView(R.id.searchBack), haveText);
        setButtonEnabled(activity.findCachedView(R.id.searchForward), haveText);
        // SearchTaskResult holds a static result shared across the editor; when it is null there
        // is nothing to drop.
        SearchTaskResult result = SearchTaskResult.get();
        // The text is read again from the cached field, not from s. The result is kept while it
        // still equals the searched text; for example, after searching "cat", typing "cats" clears
        // it.
        if (result != null && !activity.<AppCompatEditText>findCachedView(R.id.searchText).getText().toString().equals(result.txt)) {
            SearchTaskResult.set(null);
            // The reader's children are set up again once the result has been cleared.
            activity.getMuPDFReaderView().resetupChildren();
        }
    }

    private void setButtonEnabled(ImageButton button, boolean enabled) {
        button.setEnabled(enabled);
        // Alpha 255 with 250 in each channel gives a near-white tint, and it is set the same
        // whether the button is enabled or not.
        button.setColorFilter(Color.argb(255, 250, 250, 250));
    }
}
