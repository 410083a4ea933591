/*
 * Binds the preload-ads loading layout, whose root is a RelativeLayout, to typed fields for the
 * loading text and the SpinKit spinner. inflate always inflates the layout unattached, adds the
 * root to the parent only when asked, and then hands the root to bind. bind looks up each child by
 * id and throws if one is absent.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class IncludePreloadAdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loadingDialogTv;

  /**
   * The same object as rootView: bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout preloadAdsLayout;

  @NonNull
  public final SpinKitView spinKit;

  private IncludePreloadAdsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView loadingDialogTv, @NonNull RelativeLayout preloadAdsLayout,
      @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.loadingDialogTv = loadingDialogTv;
    this.preloadAdsLayout = preloadAdsLayout;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePreloadAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePreloadAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params, but returns the root
    // itself; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_preload_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePreloadAdsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id of the first view that was
    // not found, and the message below uses it.
    missingId: {
      id = R.id.loading_dialog_tv;
      TextView loadingDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingDialogTv == null) {
        break missingId;
      }

      // There is no lookup here: the root is used as preloadAdsLayout, so this view can never be
      // reported missing.
      RelativeLayout preloadAdsLayout = (RelativeLayout) rootView;

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      return new IncludePreloadAdsBinding((RelativeLayout) rootView, loadingDialogTv,
          preloadAdsLayout, spinKit);
    }
    // Turns the numeric id into its resource name, of the form <package>:id/spin_kit, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
