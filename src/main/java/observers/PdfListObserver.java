package observers;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.pdfreader.scanner.pdfviewer.R;

import java.util.List;

import py.com.opentech.drawerwithbottomnavigation.model.PdfModel;
import py.com.opentech.drawerwithbottomnavigation.ui.merge.MergePreviewFragment;

/**
 * Shows the merge's progress from the files added so far: with 4 files 24, 49, 74, then 99 %, so
 * the bar stays below 100 until the merge is written. The number is the caller's case (1).
 */
public final class PdfListObserver implements Observer<List<PdfModel>> {
    private final MergePreviewFragment fragment;
    private final int type;

    public PdfListObserver(MergePreviewFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onChanged(List<PdfModel> added) {
        int percent = added.size() * 100 / fragment.pdfModels.size() - 1;
        ((ProgressBar) fragment._$_findCachedViewById(R.id.progress_bar_merge)).setProgress(percent);
        ((AppCompatTextView) fragment._$_findCachedViewById(R.id.tv_percent_merge)).setText(percent + "%");
    }
}
