package oo;

import android.view.View;

import py.com.opentech.drawerwithbottomnavigation.ui.browse.BrowseFragment;

/**
 * The browse screen's back button: hides itself and lists the root again (only the open folder
 * is kept, so back always returns to the root).
 */
public final class BackButtonClickListener implements View.OnClickListener {
    private final BrowseFragment fragment;

    public BackButtonClickListener(BrowseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        view.setVisibility(View.GONE);
        if (fragment.currentDirectory != null) {
            fragment.currentDirectory = null;
            fragment.loadFiles();
        }
    }
}
