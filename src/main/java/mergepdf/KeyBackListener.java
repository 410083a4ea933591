package mergepdf;

import android.view.KeyEvent;
import android.view.View;

import py.com.opentech.drawerwithbottomnavigation.ui.merge.MergePreviewFragment;

/**
 * The Back key on the merge preview: asks before the merge is thrown away.
 */
public final class KeyBackListener implements View.OnKeyListener {
    private final MergePreviewFragment fragment;

    public KeyBackListener(MergePreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            fragment.showDiscardDialog();
            return true;
        }
        return false;
    }
}
