/*
 * Binds the empty_data_layout, a RelativeLayout root with a no-data text view. The root is exposed
 * twice, as the getRoot value and as the emptyDataLayout field, and bind requires only one child
 * lookup.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class EmptyDataLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emptyDataLayout;

  @NonNull
  public final AppCompatTextView tvNodata;

  private EmptyDataLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyDataLayout, @NonNull AppCompatTextView tvNodata) {
    this.rootView = rootView;
    this.emptyDataLayout = emptyDataLayout;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself; attachment, if asked for, is done next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.empty_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDataLayoutBinding bind(@NonNull View rootView) {
    // The emptyDataLayout field is the root itself, so it is taken by cast instead of a lookup,
    // which searches only below the root. A root that is not a RelativeLayout throws
    // ClassCastException here, before any lookup.
    RelativeLayout emptyDataLayout = (RelativeLayout) rootView;

    int id;
    missingId: {
      // tv_nodata is the only lookup, so its absence is the one case that ends in the
      // NullPointerException below.
      id = R.id.tv_nodata;
      AppCompatTextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      return new EmptyDataLayoutBinding((RelativeLayout) rootView, emptyDataLayout, tvNodata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
