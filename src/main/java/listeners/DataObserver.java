package listeners;

import androidx.lifecycle.Observer;

import java.util.List;

import py.com.opentech.drawerwithbottomnavigation.model.PdfModel;
import py.com.opentech.drawerwithbottomnavigation.ui.bookmark.BookmarkFragment;

/**
 * A new document list while the bookmark screen is showing rebuilds its rows from it, as resuming
 * does (the first list arrives before onResume, which builds the rows itself). The number is the
 * case its caller passes (0).
 */
public final class DataObserver implements Observer<List<PdfModel>> {
    private final BookmarkFragment fragment;
    private final int type;

    public DataObserver(BookmarkFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onChanged(List<PdfModel> list) {
        if (fragment.isResumed()) {
            fragment.onResume();
        }
    }
}
