/*
 * Wraps a ConstraintLayout root as a ViewBinding once both required child views are found under
 * it.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.proxads.R;

public final class ImageLinearLayoutBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public ImageLinearLayoutBinding(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public static ImageLinearLayoutBinding bind(View view) {
        int viewId = R.id.imageView;
        // viewId is reassigned before each lookup, so if one fails it still holds the ID that was
        // missing.
        if (ViewBindings.findChildViewById(view, viewId) != null) {
            viewId = R.id.linearLayout;
            if (ViewBindings.findChildViewById(view, viewId) != null) {
                // The cast throws ClassCastException if the given view is not a ConstraintLayout.
                return new ImageLinearLayoutBinding((ConstraintLayout)view);
            }
        }

        // getResourceName turns the missing ID into its resource name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
