package oo;

import androidx.lifecycle.Observer;

import java.util.List;

import py.com.opentech.drawerwithbottomnavigation.model.FileData;
import py.com.opentech.drawerwithbottomnavigation.ui.browse.BrowseFragment;

/**
 * Keeps the browse screen's list and rows on the latest scan; a null list leaves them as they
 * were.
 */
public final class FileListObserver implements Observer<List<FileData>> {
    private final BrowseFragment fragment;

    public FileListObserver(BrowseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<FileData> list) {
        if (list != null) {
            fragment.fileList.clear();
            fragment.fileList.addAll(list);
            fragment.adapter.setData(list);
        }
    }
}
