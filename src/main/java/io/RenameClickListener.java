package io;

import android.view.View;
import android.widget.TextView;

import java.io.File;

import py.com.opentech.drawerwithbottomnavigation.R;
import py.com.opentech.drawerwithbottomnavigation.ui.dialog.RenameFileDialog;
import py.com.opentech.drawerwithbottomnavigation.ui.merge.MergeDoneFragment;

/**
 * The rename button of the merge-done screen: renames the merged file through RenameFileDialog
 * and shows the new name. The number is the case its caller passes (1).
 */
public final class RenameClickListener implements View.OnClickListener {
    private final MergeDoneFragment fragment;
    private final int type;

    public RenameClickListener(MergeDoneFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        new RenameFileDialog(fragment.requireContext(), fragment.path, data -> {
            // No data means the rename failed and the file kept its name.
            if (data != null) {
                fragment.path = (String) data;
                fragment.file = new File(fragment.path);
                ((TextView) fragment._$_findCachedViewById(R.id.tv_name_file_merged)).setText(fragment.file.getName());
            }
        }).show();
    }
}
