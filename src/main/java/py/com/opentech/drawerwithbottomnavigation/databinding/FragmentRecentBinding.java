/*
 * Binds the recent-items layout, whose LinearLayout root contains an ad frame and a RecyclerView.
 * Callers inflate the layout or pass an existing root to bind. bind checks the frame first and the
 * list second, so when both are missing the error names the frame.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class FragmentRecentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required: bind throws when no child has this id.
   */
  @NonNull
  public final FrameLayout frAds;

  /**
   * Required as well; it is checked after frAds.
   */
  @NonNull
  public final RecyclerView recycleviewRecent;

  private FragmentRecentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frAds,
      @NonNull RecyclerView recycleviewRecent) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.recycleviewRecent = recycleviewRecent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; the real attach is decided by the flag below.
    View root = inflater.inflate(R.layout.fragment_recent, parent, false);
    // Passing true with a null parent fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The first lookup, so its id is the one reported whenever the frame is missing.
      id = com.pdfreader.scanner.pdfviewer.R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.recycleview_recent;
      RecyclerView recycleviewRecent = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewRecent == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; another type throws ClassCastException even though
      // both children were found.
      return new FragmentRecentBinding((LinearLayout) rootView, frAds, recycleviewRecent);
    }
    // Turns the int id into a readable resource name; an id unknown to these Resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
