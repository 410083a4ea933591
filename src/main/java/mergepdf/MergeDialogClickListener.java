package mergepdf;

import android.content.DialogInterface;

/**
 * "OK" of the merge selection's notices: only closes the dialog.
 */
public final class MergeDialogClickListener implements DialogInterface.OnClickListener {
    public static final MergeDialogClickListener instance = new MergeDialogClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
