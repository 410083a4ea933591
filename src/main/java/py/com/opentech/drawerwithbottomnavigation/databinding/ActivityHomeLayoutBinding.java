/*
 * Gives typed access to the activity_home_layout view tree: the included app bar as a nested
 * binding, the drawer layout and the navigation view. inflate builds the tree and passes it to
 * bind, which checks each child in turn and throws on the first one that is absent.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class ActivityHomeLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Wraps the included app bar view in its own binding; bind builds it before it looks up the
     * drawer.
     */
    @NonNull
    public final AppBarDefaultBinding appBarDefault;

    @NonNull
    public final AdvanceDrawerLayout drawerLayout;

    @NonNull
    public final NavigationView navView;

    private ActivityHomeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarDefaultBinding appBarDefault, @NonNull AdvanceDrawerLayout drawerLayout, @NonNull NavigationView navView) {
        this.rootView = rootView;
        this.appBarDefault = appBarDefault;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_home_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labelled block only groups the lookups. Every failing branch leaves it with id
        // holding the view that was not found.
        missingId:
        {
            id = R.id.app_bar_default;
            View app_bar_default = ViewBindings.findChildViewById(rootView, id);
            if (app_bar_default != null) {
                // The app bar is bound before the remaining lookups, so it is resolved even when a
                // later view is missing and the method throws.
                AppBarDefaultBinding appBarDefault = AppBarDefaultBinding.bind(app_bar_default);
                id = R.id.drawer_layout;
                AdvanceDrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
                if (drawerLayout != null) {
                    id = R.id.nav_view;
                    NavigationView navView = ViewBindings.findChildViewById(rootView, id);
                    if (navView != null) {
                        return new ActivityHomeLayoutBinding((ConstraintLayout) rootView, appBarDefault, drawerLayout, navView);
                    }
                } else {
                    // Sets the id reported below to the drawer id when the drawer lookup fails.
                    id = R.id.drawer_layout;
                }
            }
        }
        // For example, if nav_view is absent, id was last set to R.id.nav_view and the message
        // carries that resource name; a missing app bar leaves id at R.id.app_bar_default instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
