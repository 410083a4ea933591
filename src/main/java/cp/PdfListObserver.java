package cp;

import androidx.lifecycle.Observer;

import java.util.List;

import py.com.opentech.drawerwithbottomnavigation.model.PdfModel;
import py.com.opentech.drawerwithbottomnavigation.ui.recent.RecentFragment;

/**
 * A new document list while the recent screen is showing rebuilds its rows from it, as resuming
 * does (the first list arrives before onResume, which builds the rows itself).
 */
public final class PdfListObserver implements Observer<List<PdfModel>> {
    private final RecentFragment fragment;

    public PdfListObserver(RecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<PdfModel> list) {
        if (fragment.isResumed()) {
            fragment.onResume();
        }
    }
}
