/*
 * Wraps the activity_merge_pdf layout with only its root view, because bind looks up no children.
 * inflate builds the tree and passes it to bind, which checks for null and casts the view.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class ActivityMergePdfBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only the root is stored, so getRoot is the binding's single way to reach any view of this
     * layout.
     */
    private ActivityMergePdfBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMergePdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMergePdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_merge_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMergePdfBinding bind(@NonNull View rootView) {
        // Rejects null with a NullPointerException whose message is the parameter name. No child
        // lookup happens, so there is no missing-id case here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityMergePdfBinding((ConstraintLayout) rootView);
    }
}
