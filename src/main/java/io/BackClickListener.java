package io;

import android.view.View;

import py.com.opentech.drawerwithbottomnavigation.ui.merge.MergeDoneFragment;

/**
 * The toolbar back button of the merge-done screen: goes back as the system back does. The
 * number is the case its caller passes (1).
 */
public final class BackClickListener implements View.OnClickListener {
    private final MergeDoneFragment fragment;
    private final int type;

    public BackClickListener(MergeDoneFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        fragment.requireActivity().onBackPressed();
    }
}
