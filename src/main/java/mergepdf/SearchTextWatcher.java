/*
 * Runs MergeSelectFragment.filterList after every edit of the search field and toggles the clear
 * button; only afterTextChanged acts.
 */
package mergepdf;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.pdfreader.scanner.pdfviewer.R;

import py.com.opentech.drawerwithbottomnavigation.ui.merge.MergeSelectFragment;

/**
 * The merge selection's search field: filters on every change, and shows the clear button while
 * there is text.
 */
public final class SearchTextWatcher implements TextWatcher {
    private final MergeSelectFragment fragment;

    public SearchTextWatcher(MergeSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.filterList();
        // The button is looked up in the fragment's view on each change, and requireView throws if
        // there is no view then. An empty field, as after clearing, hides it with GONE.
        fragment.requireView().findViewById(R.id.img_clear_merge).setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
