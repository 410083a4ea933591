package listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import py.com.opentech.drawerwithbottomnavigation.ui.components.HomeActivity;
import py.com.opentech.drawerwithbottomnavigation.ui.editpdf.EditPdfActivity;

/**
 * "Ok" of the editor's "Save changes" dialog: saves the document and starts over at the home
 * screen, closing the editor.
 */
public final class SaveChangesPositiveListener implements DialogInterface.OnClickListener {
    private final EditPdfActivity activity;

    public SaveChangesPositiveListener(EditPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.getCore().save();
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        Toast.makeText(activity, "Save change success", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
