package dialogs;

import android.content.Context;

import callbacks.ConfirmCallback;

import py.com.opentech.drawerwithbottomnavigation.ui.dialog.SplitWarningDialog;

/**
 * Asks before the work on screen is thrown away (the main version's warning dialog): Discard tells
 * callback, Cancel only closes.
 */
public final class DiscardConfirmDialog {
    private final SplitWarningDialog dialog;

    public DiscardConfirmDialog(Context context, ConfirmCallback callback) {
        dialog = new SplitWarningDialog(context, callback::onConfirm);
    }

    public void show() {
        dialog.show();
    }
}
