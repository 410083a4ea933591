package actions;

import android.view.View;

import py.com.opentech.drawerwithbottomnavigation.ui.merge.MergePreviewFragment;

/**
 * The save button of the merge preview: once the merge is written, asks for the name to save it
 * under. The number is the caller's case (1).
 */
public final class MergeSaveClickListener implements View.OnClickListener {
    private final MergePreviewFragment fragment;
    private final int type;

    public MergeSaveClickListener(MergePreviewFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (fragment.filePath != null) {
            fragment.showSaveDialog();
        }
    }
}
