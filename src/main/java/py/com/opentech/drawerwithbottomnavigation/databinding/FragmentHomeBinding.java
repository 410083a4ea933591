/*
 * Wraps the fragment_home view tree in an object whose final fields point straight at its
 * FrameLayout, TabLayout and ViewPager2, so callers look each view up only once. Both inflate
 * overloads build the tree and pass it to bind, which finds the three children in a fixed order
 * and throws on the first one that is absent.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import py.com.opentech.drawerwithbottomnavigation.R;

/** The binding class for the fragment_home layout file. */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The same object the inflater returned; getRoot hands it back so a fragment can return it as
   * its view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adsContainerHomeFix;

  @NonNull
  public final TabLayout tabLayoutHome;

  @NonNull
  public final ViewPager2 viewPagerHome;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adsContainerHomeFix, @NonNull TabLayout tabLayoutHome,
      @NonNull ViewPager2 viewPagerHome) {
    this.rootView = rootView;
    this.adsContainerHomeFix = adsContainerHomeFix;
    this.tabLayoutHome = tabLayoutHome;
    this.viewPagerHome = viewPagerHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached and is attached only by the addView below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id on the view that failed; if tab_layout_home is absent, id is
    // R.id.tab_layout_home when the break runs, view_pager_home is never searched, and the message
    // names tab_layout_home.
    missingId: {
      id = R.id.ads_container_home_fix;
      FrameLayout adsContainerHomeFix = ViewBindings.findChildViewById(rootView, id);
      if (adsContainerHomeFix == null) {
        break missingId;
      }

      id = R.id.tab_layout_home;
      TabLayout tabLayoutHome = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutHome == null) {
        break missingId;
      }

      id = R.id.view_pager_home;
      ViewPager2 viewPagerHome = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerHome == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException
      // instead of the missing-view error.
      return new FragmentHomeBinding((LinearLayout) rootView, adsContainerHomeFix, tabLayoutHome,
          viewPagerHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
