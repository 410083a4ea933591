/*
 * Gives typed access to the activity_office_detail layout: a back button, two frames, a
 * ScrollBarView, a toolbar and a name text. inflate builds the tree and calls bind. bind resolves
 * the six children in a fixed order and stops at the first one that is absent, throwing with that
 * id's resource name. The fields are final and public, so callers read them directly after
 * binding.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.office.wp.scroll.ScrollBarView;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class ActivityOfficeDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btBack;

    @NonNull
    public final FrameLayout frAd;

    @NonNull
    public final FrameLayout frDoc;

    /**
     * Typed as ScrollBarView, so the view under the scrollview id must be of that class, or the
     * assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final ScrollBarView scrollview;

    /**
     * A ConstraintLayout found under an id taken from a separate R class, not the layout's own R.
     */
    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final AppCompatTextView tvName;

    private ActivityOfficeDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btBack, @NonNull FrameLayout frAd, @NonNull FrameLayout frDoc, @NonNull ScrollBarView scrollview, @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.btBack = btBack;
        this.frAd = frAd;
        this.frDoc = frDoc;
        this.scrollview = scrollview;
        this.toolbar = toolbar;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityOfficeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOfficeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets bind run before the root joins parent;
        // an attachToParent of true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_office_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOfficeDetailBinding bind(@NonNull View rootView) {
        // Holds whichever id is being resolved, which is what the error message reports when a
        // lookup fails.
        int id;
        missingId:
        {
            id = R.id.bt_back;
            AppCompatImageView btBack = ViewBindings.findChildViewById(rootView, id);
            if (btBack != null) {
                id = R.id.fr_ad;
                FrameLayout frAd = ViewBindings.findChildViewById(rootView, id);
                if (frAd != null) {
                    id = R.id.fr_doc;
                    FrameLayout frDoc = ViewBindings.findChildViewById(rootView, id);
                    if (frDoc != null) {
                        id = R.id.scrollview;
                        ScrollBarView scrollview = ViewBindings.findChildViewById(rootView, id);
                        if (scrollview != null) {
                            // This id constant comes from another package's R class. It still has
                            // to match the id used in activity_office_detail, or the lookup
                            // returns null and bind throws.
                            id = com.brinedor.proxads.R.id.toolbar;
                            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                id = R.id.tv_name;
                                AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
                                if (tvName != null) {
                                    // Reached only after all six lookups return non-null, so the
                                    // binding never holds a null field.
                                    return new ActivityOfficeDetailBinding((ConstraintLayout) rootView, btBack, frAd, frDoc, scrollview, toolbar, tvName);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout without tv_name passes the first five checks and leaves id at
        // R.id.tv_name, and the exception reports that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
