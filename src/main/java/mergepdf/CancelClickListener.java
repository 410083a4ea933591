package mergepdf;

import android.view.View;

import py.com.opentech.drawerwithbottomnavigation.ui.merge.MergePreviewFragment;

/**
 * The cancel button of the merge preview: asks before the merge is thrown away.
 */
public final class CancelClickListener implements View.OnClickListener {
    private final MergePreviewFragment fragment;

    public CancelClickListener(MergePreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showDiscardDialog();
    }
}
