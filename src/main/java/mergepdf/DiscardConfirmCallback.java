package mergepdf;

import java.io.File;

import callbacks.ConfirmCallback;

import py.com.opentech.drawerwithbottomnavigation.ui.merge.MergePreviewFragment;

/**
 * Discard confirmed on the merge preview: the merged file is deleted and the screen left.
 */
public final class DiscardConfirmCallback implements ConfirmCallback {
    private final MergePreviewFragment fragment;

    public DiscardConfirmCallback(MergePreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(Object data) {
        if (fragment.filePath != null) {
            new File(fragment.filePath).delete();
        }
        fragment.requireActivity().onBackPressed();
    }
}
