package io;

import android.view.View;

import py.com.opentech.drawerwithbottomnavigation.ui.merge.MergeSelectFragment;

/**
 * The toolbar back button of the merge selection: goes back as the system back does. The number
 * is the caller's case (3).
 */
public final class ToolbarBackClickListener implements View.OnClickListener {
    private final MergeSelectFragment fragment;
    private final int type;

    public ToolbarBackClickListener(MergeSelectFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        fragment.requireActivity().onBackPressed();
    }
}
