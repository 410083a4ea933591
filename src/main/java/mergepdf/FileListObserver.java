package mergepdf;

import androidx.lifecycle.Observer;

import java.util.List;

import py.com.opentech.drawerwithbottomnavigation.model.PdfModel;
import py.com.opentech.drawerwithbottomnavigation.ui.merge.MergeSelectFragment;

/**
 * The device's PDF files changed: the merge selection lists them again through its search filter.
 */
public final class FileListObserver implements Observer<List<PdfModel>> {
    private final MergeSelectFragment fragment;

    public FileListObserver(MergeSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<PdfModel> files) {
        fragment.filterList();
    }
}
