/*
 * Puts the PDF editor into text-copy mode. The toolbar moves to its accepting state and panel, and
 * the pending annotation becomes a copy. The reader view then starts selecting text, and the
 * toolbar label and a toast tell the user what to do.
 */
package copyaction;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.artifex.mupdfdemo.MuPDFReaderView;
import com.pdfreader.scanner.pdfviewer.R;

import py.com.opentech.drawerwithbottomnavigation.ui.editpdf.EditPdfActivity;

/**
 * The editor's copy button: shows the accept bar in copy mode and lets the user select text.
 */
public final class CopyClickListener implements View.OnClickListener {
    private final EditPdfActivity activity;
    private final int type;

    public CopyClickListener(EditPdfActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        activity.setToolbarState(EditPdfActivity.ToolbarState.ACCEPTING);
        // As with the other toolbar buttons, the panel index is the toolbar state less one.
        activity.<ViewAnimator>findCachedView(R.id.switcher).setDisplayedChild(activity.getToolbarState() - 1);
        activity.setAnnotationType(EditPdfActivity.AcceptMode.COPY);
        activity.getMuPDFReaderView().setMode(MuPDFReaderView.Mode.Selecting);
        activity.<TextView>findCachedView(R.id.annotType).setText(R.string.copy_text);
        activity.showToast(activity.getString(R.string.select_text));
    }
}
