package io;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import py.com.opentech.drawerwithbottomnavigation.PremiumActivity;
import py.com.opentech.drawerwithbottomnavigation.ui.merge.MergeDoneFragment;

/**
 * The toolbar back button of the merge-done screen: goes back as the system back does. The
 * number is the case its caller passes (1).
 * On the paywall (case 0) the policy text opens the privacy policy page.
 */
public final class BackClickListener implements View.OnClickListener {
    private final MergeDoneFragment fragment;
    private PremiumActivity premiumActivity;
    private final int type;

    public BackClickListener(MergeDoneFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    public BackClickListener(PremiumActivity premiumActivity, int type) {
        this.fragment = null;
        this.premiumActivity = premiumActivity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (premiumActivity != null) {
            try {
                premiumActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-site.example/privacy-policy")));
            } catch (Exception e) {
                Toast.makeText(premiumActivity, e.toString(), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        fragment.requireActivity().onBackPressed();
    }
}
