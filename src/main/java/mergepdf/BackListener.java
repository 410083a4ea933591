package mergepdf;

import android.view.View;

import py.com.opentech.drawerwithbottomnavigation.ui.merge.MergePreviewFragment;

/**
 * The toolbar back button of the merge preview: asks before the merge is thrown away.
 */
public final class BackListener implements View.OnClickListener {
    private final MergePreviewFragment fragment;

    public BackListener(MergePreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showDiscardDialog();
    }
}
