package actions;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import listeners.SaveChangesPositiveListener;
import py.com.opentech.drawerwithbottomnavigation.ui.editpdf.EditPdfActivity;

/**
 * The editor's save button: with changes it asks to save them; without, it offers to leave, which
 * goes the way of the back button (the unsaved file is deleted).
 */
public final class SaveEditedClickListener implements View.OnClickListener {
    private final EditPdfActivity activity;
    private final int type;

    public SaveEditedClickListener(EditPdfActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (activity.getCore().hasChanges()) {
            new AlertDialog.Builder(activity).setTitle(null).setMessage("Save changes")
                    .setNegativeButton("Cancel", null)
                    .setPositiveButton("Ok", new SaveChangesPositiveListener(activity))
                    .create().show();
        } else {
            new AlertDialog.Builder(activity).setTitle(null).setMessage("Nothing changed")
                    .setNegativeButton("Cancel", null)
                    .setPositiveButton("Exit", (dialog, which) -> activity.onBackPressed())
                    .create().show();
        }
    }
}
