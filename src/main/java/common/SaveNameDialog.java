package common;

import android.content.Context;

import callbacks.ConfirmCallback;

import py.com.opentech.drawerwithbottomnavigation.ui.dialog.RenameFileDialog;

/**
 * Asks for the name to save a file under (the main version's rename dialog, which renames the file
 * at path): callback gets the new path, or null when the name was kept.
 */
public final class SaveNameDialog {
    private final RenameFileDialog dialog;

    public SaveNameDialog(Context context, String path, ConfirmCallback callback) {
        dialog = new RenameFileDialog(context, path, callback::onConfirm);
    }

    public void show() {
        dialog.show();
    }
}
