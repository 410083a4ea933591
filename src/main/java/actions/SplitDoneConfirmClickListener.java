/*
 * Shares the files a split produced, but only once the split-done fragment is in its exit mode.
 * Each item's path becomes a content URI through the app's FileProvider, and all the URIs go out
 * together in one send-multiple intent typed as PDF. A click before that mode does nothing.
 */
package actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

import py.com.opentech.drawerwithbottomnavigation.model.SplitFileData;
import py.com.opentech.drawerwithbottomnavigation.ui.split.SplitDoneFragment;
import py.com.opentech.drawerwithbottomnavigation.utils.CommonUtils;

/**
 * The done button of the older split-done screen (case 1): once the export has ended, shares every
 * written file in one intent.
 */
public final class SplitDoneConfirmClickListener implements View.OnClickListener {
    private final SplitDoneFragment fragment;
    private final int type;

    public SplitDoneConfirmClickListener(SplitDoneFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (fragment.mode != fragment.exitMode) {
            return;
        }
        CommonUtils.INSTANCE.trackingEvent("Split_open_file_ad");
        ArrayList<Uri> uris = new ArrayList<>();
        for (SplitFileData file : fragment.items) {
            // The authority must match a provider declared for the app, or getUriForFile throws
            // IllegalArgumentException.
            uris.add(FileProvider.getUriForFile(fragment.requireContext(), "com.pdfreader.scanner.pdfviewer.provider", new File(file.getFilePath())));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.putExtra(Intent.EXTRA_SUBJECT, "Here are some PDF files.");
        intent.setType("application/pdf");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        fragment.startActivity(intent);
    }
}
