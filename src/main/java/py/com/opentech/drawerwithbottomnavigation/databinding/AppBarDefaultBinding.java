/*
 * Binds the main app bar layout's views: a title text; home, search, sort and premium images; an
 * animation view; a bottom navigation view; a bottom bar frame; a floating action button; a banner
 * frame; a loading row with its text; and an included layout wrapped in its own binding class.
 * inflate reads the layout and passes the root to bind. bind checks fourteen children in order and
 * throws, naming the first missing id, before any binding is built. The ids come from this app's R
 * and from two other resource classes, and all of them are searched under the same root.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class AppBarDefaultBinding implements ViewBinding {
  /**
   * This is the bound root itself. toolbar, also a ConstraintLayout, is a separate child found by
   * id under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainerHome;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FloatingActionButton fabImageToPdf;

  @NonNull
  public final AppCompatImageView homeBtn;

  @NonNull
  public final LottieAnimationView lavActionBar;

  @NonNull
  public final LinearLayout layoutLoadingFile;

  /**
   * Holds a binding, not a view. bind finds the included layout's root by id, then hands it to
   * LayoutOpenMoreFunctionHomeBinding.bind to reach its children.
   */
  @NonNull
  public final LayoutOpenMoreFunctionHomeBinding layoutOpenMoreFunctionHome;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final AppCompatImageView premium;

  @NonNull
  public final AppCompatImageView search;

  @NonNull
  public final AppCompatImageView sort;

  @NonNull
  public final AppCompatTextView titleHome;

  @NonNull
  public final ConstraintLayout toolbar;

  private AppBarDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainerHome, @NonNull FrameLayout bottomBar,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull FloatingActionButton fabImageToPdf, @NonNull AppCompatImageView homeBtn,
      @NonNull LottieAnimationView lavActionBar, @NonNull LinearLayout layoutLoadingFile,
      @NonNull LayoutOpenMoreFunctionHomeBinding layoutOpenMoreFunctionHome,
      @NonNull TextView loadingText, @NonNull AppCompatImageView premium,
      @NonNull AppCompatImageView search, @NonNull AppCompatImageView sort,
      @NonNull AppCompatTextView titleHome, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.bannerContainerHome = bannerContainerHome;
    this.bottomBar = bottomBar;
    this.bottomNavigationView = bottomNavigationView;
    this.fabImageToPdf = fabImageToPdf;
    this.homeBtn = homeBtn;
    this.lavActionBar = lavActionBar;
    this.layoutLoadingFile = layoutLoadingFile;
    this.layoutOpenMoreFunctionHome = layoutOpenMoreFunctionHome;
    this.loadingText = loadingText;
    this.premium = premium;
    this.search = search;
    this.sort = sort;
    this.titleHome = titleHome;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root comes back detached and without layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so a given parent only supplies layout parameters.
    // The root is added afterwards when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.app_bar_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarDefaultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The order decides which missing id gets reported. Example: if premium and toolbar are both
    // missing, the nine lookups before premium succeed, and the included layout is bound along the
    // way. premium then comes back null, id holds its value, and the message names premium.
    // toolbar is never checked, so it only surfaces on a later bind after premium exists.
    missingId: {
      id = R.id.banner_container_home;
      FrameLayout bannerContainerHome = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerHome == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      FrameLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.fab_image_to_pdf;
      FloatingActionButton fabImageToPdf = ViewBindings.findChildViewById(rootView, id);
      if (fabImageToPdf == null) {
        break missingId;
      }

      id = R.id.home_btn;
      AppCompatImageView homeBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeBtn == null) {
        break missingId;
      }

      id = R.id.lav_actionBar;
      LottieAnimationView lavActionBar = ViewBindings.findChildViewById(rootView, id);
      if (lavActionBar == null) {
        break missingId;
      }

      id = R.id.layout_loading_file;
      LinearLayout layoutLoadingFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingFile == null) {
        break missingId;
      }

      // This id is read from another package's resource class, but the lookup still searches under
      // this root.
      id = com.pdfreader.scanner.pdfviewer.R.id.layout_open_more_function_home;
      // Found as a plain View, because only its own binding class looks up the children inside it.
      View layoutOpenMoreFunctionHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpenMoreFunctionHome == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so this nested bind happens even if a later view turns
      // out to be missing.
      LayoutOpenMoreFunctionHomeBinding binding_layoutOpenMoreFunctionHome = LayoutOpenMoreFunctionHomeBinding.bind(layoutOpenMoreFunctionHome);

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.premium;
      AppCompatImageView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.search;
      AppCompatImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.sort;
      AppCompatImageView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.title_home;
      AppCompatTextView titleHome = ViewBindings.findChildViewById(rootView, id);
      if (titleHome == null) {
        break missingId;
      }

      // The toolbar id also comes from a separate resource class, not this app's R.
      id = com.brinedor.proxads.R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw included view.
      return new AppBarDefaultBinding((ConstraintLayout) rootView, bannerContainerHome, bottomBar,
          bottomNavigationView, fabImageToPdf, homeBtn, lavActionBar, layoutLoadingFile,
          binding_layoutOpenMoreFunctionHome, loadingText, premium, search, sort, titleHome,
          toolbar);
    }
    // This is the shared exit for every failed lookup above. getResourceName gives the
    // package:type/entry name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
