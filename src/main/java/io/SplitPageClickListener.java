package io;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import py.com.opentech.drawerwithbottomnavigation.ui.merge.MergeDoneFragment;

/**
 * The share button of the merge-done screen: shares the merged PDF through the app's
 * FileProvider. The number is the case its caller passes (3).
 */
public final class SplitPageClickListener implements View.OnClickListener {
    private final MergeDoneFragment fragment;
    private final int type;

    public SplitPageClickListener(MergeDoneFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        Uri uri = FileProvider.getUriForFile(fragment.requireContext(), "com.pdfreader.scanner.pdfviewer.provider", fragment.file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        fragment.startActivity(Intent.createChooser(intent, null));
    }
}
