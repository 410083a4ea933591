/*
 * inflate builds the layout_native_ads_md02 tree and passes it to bind, which looks up eight child
 * views by id in a fixed order. A labeled block gives all eight lookups one failure path. The id
 * variable holds the id being checked, so at the first null the block is left and that id's
 * resource name goes into a NullPointerException. Only when all eight views are found does bind
 * build the binding around the ConstraintLayout root.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import py.com.opentech.drawerwithbottomnavigation.R;

/**
 * The {@link ViewBinding} for the layout "layout_native_ads_md02".
 */
public final class LayoutNativeAdsMd02Binding implements ViewBinding {

    /**
     * Root of the inflated tree, returned by getRoot; unlike the child fields, it is private.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView adAdvertiser;

    @NonNull
    public final ImageView adAppIcon;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final AppCompatButton adCallToAction;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final FrameLayout adOptionsView;

    /**
     * A child found by id, so it is a separate view from rootView even though both are
     * ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView icAd;

    private LayoutNativeAdsMd02Binding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView adAdvertiser,
            @NonNull ImageView adAppIcon,
            @NonNull TextView adBody,
            @NonNull AppCompatButton adCallToAction,
            @NonNull TextView adHeadline,
            @NonNull FrameLayout adOptionsView,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull ImageView icAd
    ) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adOptionsView = adOptionsView;
        this.constraintLayout = constraintLayout;
        this.icAd = icAd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNativeAdsMd02Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeAdsMd02Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; adding to parent happens afterwards, so attachToParent true
        // with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.layout_native_ads_md02, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNativeAdsMd02Binding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it names the view that was missing.
        int id;
        // A break from this block skips the return and falls through to the throw below.
        missingId: {
            id = R.id.ad_advertiser;
            // Lookups run in this order, so when several views are absent the first is reported;
            // for example, with both ad_advertiser and ad_body missing, ad_advertiser is named.
            TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
            if (adAdvertiser == null) {
                break missingId;
            }

            id = R.id.ad_app_icon;
            ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.ad_body;
            TextView adBody = ViewBindings.findChildViewById(rootView, id);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            // findChildViewById is generic, so its result is cast to the declared type, and a view
            // with this id but of another class throws ClassCastException.
            AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_options_view;
            FrameLayout adOptionsView = ViewBindings.findChildViewById(rootView, id);
            if (adOptionsView == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.ic_ad;
            // Last lookup; passing it means all eight references are non-null.
            ImageView icAd = ViewBindings.findChildViewById(rootView, id);
            if (icAd == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only here, after every child is found; a root
            // of another type throws ClassCastException.
            return new LayoutNativeAdsMd02Binding((ConstraintLayout) rootView, adAdvertiser,
                    adAppIcon, adBody, adCallToAction, adHeadline, adOptionsView, constraintLayout,
                    icAd);
        }
        // This point is reached only through a break, so id holds the missing view's id, which
        // getResourceName turns into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
