package io;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import py.com.opentech.drawerwithbottomnavigation.model.PdfModel;
import py.com.opentech.drawerwithbottomnavigation.ui.components.merge.MergeSelectFragmentDirections;
import py.com.opentech.drawerwithbottomnavigation.ui.merge.MergeSelectFragment;

/**
 * The merge button of the merge selection's sheet: from two selected files on, goes to the merge
 * preview with them, in the order they were selected. The number is the caller's case (3).
 */
public final class BottomSheetClickListener implements View.OnClickListener {
    private final MergeSelectFragment fragment;
    private final int type;

    public BottomSheetClickListener(MergeSelectFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getSelectedItems().size() < 2) {
            return;
        }
        fragment.hideKeyboard();
        PdfModel[] selected = fragment.getSelectedItems().toArray(new PdfModel[0]);
        FragmentKt.findNavController(fragment).navigate(
                MergeSelectFragmentDirections.Companion.actionMergeSelectFragmentToMergePreviewFragment(selected));
    }
}
