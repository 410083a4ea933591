/*
 * Gives typed access to the item_list_home row views without any bound variables. bind looks up
 * each required child by id under the given root and builds an immutable holder, or throws naming
 * the first id it cannot find. Every instance comes through bind, since inflate creates the view
 * from item_list_home and then binds it. bind also reuses the root, cast to ConstraintLayout, as
 * content, so content and rootView hold the same object.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import eldevik.discreteslider.DiscreteSlider;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class ItemListHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialCardView layoutPercent;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView size;

  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final View v1;

  @NonNull
  public final DiscreteSlider viewPercent;

  private ItemListHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
      @NonNull AppCompatTextView date, @NonNull AppCompatImageView image,
      @NonNull MaterialCardView layoutPercent, @NonNull AppCompatImageView more,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView size,
      @NonNull AppCompatTextView tvPercent, @NonNull View v1,
      @NonNull DiscreteSlider viewPercent) {
    this.rootView = rootView;
    this.content = content;
    this.date = date;
    this.image = image;
    this.layoutPercent = layoutPercent;
    this.more = more;
    this.name = name;
    this.size = size;
    this.tvPercent = tvPercent;
    this.v1 = v1;
    this.viewPercent = viewPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that the view is attached at most once, by the explicit
    // addView below; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_list_home, parent, false);
    // With attachToParent true, a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemListHomeBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      // The root itself becomes content, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child lookup.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.date;
      // findChildViewById searches only under rootView, and a null result stops the chain at once
      // with id still naming this view.
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_percent;
      MaterialCardView layoutPercent = ViewBindings.findChildViewById(rootView, id);
      if (layoutPercent == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.size;
      AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      AppCompatTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.view_percent;
      DiscreteSlider viewPercent = ViewBindings.findChildViewById(rootView, id);
      if (viewPercent == null) {
        break missingId;
      }

      // Reached only when all nine lookups return views.
      return new ItemListHomeBinding((ConstraintLayout) rootView, content, date, image,
          layoutPercent, more, name, size, tvPercent, v1, viewPercent);
    }
    // Example: if image is absent, id still holds R.id.image, so the reported name is that of the
    // image resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the package-qualified name that getResourceName
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
