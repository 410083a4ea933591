/*
 * Closes the PDF editor when its close button is clicked by calling the activity's onBackPressed,
 * so it follows whatever path the back key takes there.
 */
package clearaction;

import android.view.View;

import py.com.opentech.drawerwithbottomnavigation.ui.editpdf.EditPdfActivity;

/**
 * The editor's close button: leaves as the system back does.
 */
public final class ClearClickListener implements View.OnClickListener {
    private final EditPdfActivity activity;
    private final int type;

    public ClearClickListener(EditPdfActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
