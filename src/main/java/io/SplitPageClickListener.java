/*
 * One listener class serves three screens, and the constructor used picks the branch. The paywall
 * constructor flips the plan choice, the split-screen constructor opens page selection, and the
 * merge-done constructor shares its file. Each constructor leaves the other two screen fields
 * null, so onClick tests premiumActivity, then splitPdfFragment, and falls through to the
 * merge-done share only when both are null.
 */
package io;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import py.com.opentech.drawerwithbottomnavigation.PremiumActivity;
import com.pdfreader.scanner.pdfviewer.R;

import py.com.opentech.drawerwithbottomnavigation.model.SplitFileData;
import py.com.opentech.drawerwithbottomnavigation.ui.dialog.SplitPageSelectDialog;
import py.com.opentech.drawerwithbottomnavigation.ui.merge.MergeDoneFragment;
import py.com.opentech.drawerwithbottomnavigation.ui.split.SplitPdfFragment;
import py.com.opentech.drawerwithbottomnavigation.utils.CommonUtils;

/**
 * The share button of the merge-done screen: shares the merged PDF through the app's
 * FileProvider. The number is the case its caller passes (3).
 * On the paywall (case 0) the yearly plan is picked.
 * On the older split screen (case 4) pages of the PDF are picked and added as one split file.
 */
public final class SplitPageClickListener implements View.OnClickListener {
    private final MergeDoneFragment fragment;
    private PremiumActivity premiumActivity;
    private final int type;
    private SplitPdfFragment splitPdfFragment;

    public SplitPageClickListener(MergeDoneFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    public SplitPageClickListener(PremiumActivity premiumActivity, int type) {
        this.fragment = null;
        this.premiumActivity = premiumActivity;
        this.type = type;
    }

    public SplitPageClickListener(SplitPdfFragment fragment, int type) {
        this.fragment = null;
        this.splitPdfFragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // True selects the yearly plan: SplitPdfResetClickListener reads this value and buys
        // "remove_ads_yearly" when it is true, else the monthly plan.
        if (premiumActivity != null) {
            premiumActivity.premiumState.setValue(true);
            return;
        }
        if (splitPdfFragment != null) {
            splitInPages(splitPdfFragment);
            return;
        }
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for this provider authority.
        Uri uri = FileProvider.getUriForFile(fragment.requireContext(), "com.pdfreader.scanner.pdfviewer.provider", fragment.file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The receiving app gets read access only to this content URI, and only through this
        // intent.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A null chooser title lets the system use its default title.
        fragment.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * Adds one split entry holding the pages picked in a dialog, and refuses a document with no
     * pages.
     */
    private static void splitInPages(SplitPdfFragment fragment) {
        if (fragment.pageCount == 0) {
            Toast.makeText(fragment.requireContext(), "Can't split empty file", Toast.LENGTH_SHORT).show();
            return;
        }
        CommonUtils.INSTANCE.trackingEvent("Split_by_pages");
        // The callback runs only when the dialog reports a selection; an empty selection adds
        // nothing.
        new SplitPageSelectDialog(fragment.requireActivity(), fragment.pageCount, fragment.pdfRenderer, pages -> {
            if (pages.size() > 0) {
                CommonUtils.INSTANCE.trackingEvent("Split_select_pages");
                // This counter is set back to 0 by the reset button together with the list.
                fragment.pageSplitCount++;
                // The name is numbered by the entry's future position: with two splits already
                // listed, the new one gets number 3.
                String name = fragment.buildOutputName(fragment.fileName, fragment.inputList.size() + 1);
                fragment.splitTypes.add("page");
                fragment.inputList.add(new SplitFileData(name, null, pages, false));
                fragment.splitAdapter.submitList(fragment.inputList);
                // Reset and export appear when the list goes from empty to one entry; the reset
                // button hides them again.
                if (fragment.inputList.size() == 1) {
                    fragment.findCachedView(R.id.reset_split).setVisibility(View.VISIBLE);
                    fragment.findCachedView(R.id.export_split).setVisibility(View.VISIBLE);
                }
            }
        }).show();
    }
}
