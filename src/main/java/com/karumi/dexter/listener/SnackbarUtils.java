package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;
import com.karumi.dexter.R;

import java.util.ArrayList;

import t6.f_2;

public class SnackbarUtils {
    public static void show(View view, String message, int duration,
                            String actionText, View.OnClickListener actionListener,
                            BaseTransientBottomBar.BaseCallback<Snackbar> callback) {

        // The inflate and Snackbar constructor below cast this to ViewGroup, which holds for both
        // kinds of view findSuitableParent returns.
        view = findSuitableParent(view);
        if (view == null) {
            throw new IllegalArgumentException(
                    "No suitable parent found from the given view. Please provide a valid view.");
        }

        Context context = view.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // The Material layout is used only when both theme attributes resolve; if either is
        // missing it falls back to the design layout. Recycle only after both reads.
        TypedArray a = context.obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS);
        final int backgroundOverlayColorAlpha =
                a.getResourceId(0, android.view.View.NO_ID);
        final int snackbarButtonStyleResId = a.getResourceId(1, android.view.View.NO_ID);
        a.recycle();

        // Inflate the content view
        int contentViewLayoutId = backgroundOverlayColorAlpha != android.view.View.NO_ID
                && snackbarButtonStyleResId != android.view.View.NO_ID
                ? R.layout.mtrl_layout_snackbar_include
                : R.layout.design_layout_snackbar_include;

        // The parent is passed so layout params are generated, but attachToRoot is false because
        // the Snackbar adds the content itself.
        SnackbarContentLayout content =
                (SnackbarContentLayout) inflater.inflate(contentViewLayoutId, (ViewGroup) view, false);

        // Create the Snackbar
        Snackbar snackbar = new Snackbar(context, (ViewGroup) view, content, content);

        // Set snackbar message
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) snackbar.view.getChildAt(0);
        TextView messageView = contentLayout.getMessageView();
        messageView.setText(message);

        // Set duration
        snackbar.duration = duration;

        // Set action
        if (actionText != null && actionListener != null) {
            // Only touched when both text and listener are given. Empty text hides the button and
            // drops the listener.
            TextView actionBtn = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
            if (!TextUtils.isEmpty(actionText)) {
                snackbar.hasAction = true;
                actionBtn.setVisibility(android.view.View.VISIBLE);
                actionBtn.setText(actionText);
                actionBtn.setOnClickListener(new f_2(snackbar, actionListener, 0));
            } else {
                actionBtn.setVisibility(android.view.View.GONE);
                actionBtn.setOnClickListener(null);
                snackbar.hasAction = false;
            }
        }

        // Add callback
        if (callback != null) {
            // The list is created lazily on the first callback.
            if (snackbar.callbacks == null) {
                snackbar.callbacks = new ArrayList<>();
            }
            snackbar.callbacks.add(callback);
        }

        // Show Snackbar
        SnackbarManager manager = SnackbarManager.getInstance();
        int duration_ = snackbar.getDuration();
        SnackbarManager.Callback callback_ = snackbar.managerCallback;
        // The checks and writes on the current and next records all run under the manager lock, so
        // neither record can change between a check and the write that depends on it.
        synchronized (manager.lock) {
            if (manager.isCurrentSnackbarLocked(callback_)) {
                // Means that the callback is already in the queue. We'll just update the duration
                SnackbarManager.SnackbarRecord r = manager.currentSnackbar;
                r.duration = duration_;

                // If this is the Snackbar currently being shown, call re-schedule it's
                // dismiss timeout
                manager.handler.removeCallbacksAndMessages(r);
                manager.scheduleTimeoutLocked(manager.currentSnackbar);
                // Returns early because the current record was reused in place, so nothing is
                // queued and nothing is cancelled.
                return;
            } else if (manager.isNextSnackbarLocked(callback_)) {
                manager.nextSnackbar.duration = duration_;
            } else {
                // Else, we need to create a new record and queue it
                manager.nextSnackbar = new SnackbarManager.SnackbarRecord(duration_, callback_);
            }

            // If nothing is showing, or cancelling the current record returns false, the new
            // record is shown at once. Otherwise it stays queued as next while the current one is
            // dismissed.
            if (manager.currentSnackbar == null || !manager.cancelSnackbarLocked(manager.currentSnackbar, 4)) {
                // If we currently don't have a record to show, cancel the current
                // and move to the new record and show it
                manager.currentSnackbar = null;
                manager.showNextSnackbarLocked();
            }
        }

    }

    /**
     * Walks up from the given view. It returns the first CoordinatorLayout, or the FrameLayout
     * with the android.R.id.content id. Failing both, it returns the last other FrameLayout
     * passed, which is the highest one. It returns null if there is none or the input is null.
     */
    private static View findSuitableParent(View view) {
        View fallback = null;
        do {
            if (view instanceof CoordinatorLayout) {
                // We've found a CoordinatorLayout, use it
                return view;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the
                    // hierarchy, so use it.
                    return view;
                } else {
                    // It's not the content view but we'll use it as our fallback
                    fallback = view;
                }
            }

            if (view != null) {
                // Else, we will loop and crawl up the view hierarchy and try to find a parent
                final ViewParent parent = view.getParent();
                // A parent that is not a View ends the walk.
                view = parent instanceof View ? (View) parent : null;
            }
        } while (view != null);

        // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
        return fallback;
    }
}
