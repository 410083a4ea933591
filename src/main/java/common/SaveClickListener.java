package common;

import android.view.View;
import android.widget.Toast;

import java.io.File;

import py.com.opentech.drawerwithbottomnavigation.ui.dialog.RenameFileDialog;
import py.com.opentech.drawerwithbottomnavigation.ui.imagetopdf.done.ImageToPdfDoneActivity;

/**
 * The save button of the done screen: asks for the name to keep the written PDF under; once named
 * the PDF is saved and the image-to-PDF flow closes (result -1112). The number is the caller's
 * case (1).
 */
public final class SaveClickListener implements View.OnClickListener {
    private final ImageToPdfDoneActivity activity;
    private final int type;

    public SaveClickListener(ImageToPdfDoneActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        String path = activity.viewModel.pdfFile.getPath();
        new RenameFileDialog(activity, path, data -> {
            activity.saved = true;
            activity.pdfFileName = new File(data == null ? path : (String) data).getName();
            Toast.makeText(activity, "Saved " + activity.pdfFileName, Toast.LENGTH_SHORT).show();
            activity.setResult(-1112);
            activity.finish();
        }).show();
    }
}
