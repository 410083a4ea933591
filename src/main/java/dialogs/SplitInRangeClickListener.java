/*
 * Handles the split-in-range button on the older split screen. It refuses an empty file and
 * records a tracking event. It then opens SplitRangeDialog for the file's page count. On submit it
 * appends one entry in step to splitTypes and inputList, hands the list to the adapter, and
 * reveals reset and export when the first entry arrives.
 */
package dialogs;

import android.view.View;
import android.widget.Toast;

import com.pdfreader.scanner.pdfviewer.R;

import py.com.opentech.drawerwithbottomnavigation.model.SplitFileData;
import py.com.opentech.drawerwithbottomnavigation.ui.dialog.SplitRangeDialog;
import py.com.opentech.drawerwithbottomnavigation.ui.split.SplitPdfFragment;
import py.com.opentech.drawerwithbottomnavigation.utils.CommonUtils;

/**
 * The split-in-range button of the older split screen: asks for a page range and adds it as one
 * split file.
 */
public final class SplitInRangeClickListener implements View.OnClickListener {
    private final SplitPdfFragment fragment;
    private final int type;

    public SplitInRangeClickListener(SplitPdfFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // A zero page count stops here with a toast, so SplitRangeDialog is never given an empty
        // file to pick a range from.
        if (fragment.pageCount == 0) {
            Toast.makeText(fragment.requireContext(), "Can't split empty file", Toast.LENGTH_SHORT).show();
            return;
        }
        CommonUtils.INSTANCE.trackingEvent("Split_in_range");
        new SplitRangeDialog(fragment.requireContext(), fragment.pageCount, new SplitRangeDialog.SplitRangeListener() {
            @Override
            public void onSubmitRange(int startPage, int endPage) {
                CommonUtils.INSTANCE.trackingEvent("Split_select_range");
                fragment.rangeSplitCount++;
                // The name uses the size before the add plus one, so the first entry is numbered 1
                // and the third is numbered 3.
                String name = fragment.buildOutputName(fragment.fileName, fragment.inputList.size() + 1);
                // splitTypes and inputList grow together here, so the same index in each describes
                // the same split file.
                fragment.splitTypes.add("range");
                fragment.inputList.add(new SplitFileData(name, null, startPage, endPage, false));
                fragment.splitAdapter.submitList(fragment.inputList);
                // Reset and export are made visible only when the list goes from empty to one
                // entry; later adds leave them as they are.
                if (fragment.inputList.size() == 1) {
                    fragment.findCachedView(R.id.reset_split).setVisibility(View.VISIBLE);
                    fragment.findCachedView(R.id.export_split).setVisibility(View.VISIBLE);
                }
            }

            // Cancelling the range dialog leaves every list and counter unchanged.
            @Override
            public void onCancel() {
            }
        }).show();
    }
}
