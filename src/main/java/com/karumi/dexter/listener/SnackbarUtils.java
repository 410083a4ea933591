package com.karumi.dexter.listener;

import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public class SnackbarUtils {
    public static void show(View view, String message, int duration,
                            String actionText, View.OnClickListener actionListener,
                            BaseTransientBottomBar.BaseCallback<Snackbar> callback) {

        view = findSuitableParent(view);
        if (view == null) {
            throw new IllegalArgumentException(
                    "No suitable parent found from the given view. Please provide a valid view.");
        }

        // Create the Snackbar
        Snackbar snackbar = Snackbar.make(view, message, duration);

        // Set action
        if (actionText != null && actionListener != null) {
            // Only touched when both text and listener are given. Empty text hides the button and
            // drops the listener.
            snackbar.setAction(actionText, actionListener);
        }

        // Add callback
        if (callback != null) {
            snackbar.addCallback(callback);
        }

        // Show Snackbar
        snackbar.show();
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
