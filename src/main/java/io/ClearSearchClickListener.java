package io;

import android.view.View;
import android.widget.EditText;

import com.pdfreader.scanner.pdfviewer.R;

import py.com.opentech.drawerwithbottomnavigation.ui.merge.MergeSelectFragment;

/**
 * The clear button of the merge selection's search: empties the search, which lists every file
 * again. The number is the caller's case (2).
 */
public final class ClearSearchClickListener implements View.OnClickListener {
    private final MergeSelectFragment fragment;
    private final int type;

    public ClearSearchClickListener(MergeSelectFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        ((EditText) fragment.requireView().findViewById(R.id.edt_search_merge)).setText("");
    }
}
