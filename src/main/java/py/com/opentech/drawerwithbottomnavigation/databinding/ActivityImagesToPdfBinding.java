/*
 * Exposes the activity_images_to_pdf layout through a binding whose only child reference is the
 * FrameLayout found under ads_container_image_to_pdf. inflate builds the tree and calls bind,
 * which returns the binding or throws when that frame is absent.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class ActivityImagesToPdfBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only child view this class binds; it is never null once construction succeeds, because
     * bind throws first.
     */
    @NonNull
    public final FrameLayout adsContainerImageToPdf;

    private ActivityImagesToPdfBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adsContainerImageToPdf) {
        this.rootView = rootView;
        this.adsContainerImageToPdf = adsContainerImageToPdf;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityImagesToPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImagesToPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root can be bound first; a true attachToParent then
        // adds the root to parent, which must not be null.
        View root = inflater.inflate(R.layout.activity_images_to_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImagesToPdfBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            id = R.id.ads_container_image_to_pdf;
            FrameLayout adsContainerImageToPdf = ViewBindings.findChildViewById(rootView, id);
            if (adsContainerImageToPdf == null) {
                // Leaves the block with id still set to the frame's id, so the thrown message
                // names that view.
                break missingId;
            }

            // The cast requires the root of the layout to be a ConstraintLayout.
            return new ActivityImagesToPdfBinding((ConstraintLayout) rootView, adsContainerImageToPdf);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
