/*
 * Gives typed access to the item_list_pdf_in_view_screen row views. bind looks up ten required
 * children by id under the root and builds an immutable holder, or throws naming the first one
 * missing. inflate creates the view from that layout, optionally adds it to a parent, and then
 * always goes through bind. Unlike the home row holder, the root is kept only in the private
 * rootView field, and it is not cast until every child has been found.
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

public final class ItemListPdfInViewScreenBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bookmark;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView heart;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialCardView layoutPercent;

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

  private ItemListPdfInViewScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bookmark, @NonNull AppCompatTextView date,
      @NonNull AppCompatImageView heart, @NonNull AppCompatImageView image,
      @NonNull MaterialCardView layoutPercent, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView size, @NonNull AppCompatTextView tvPercent, @NonNull View v1,
      @NonNull DiscreteSlider viewPercent) {
    this.rootView = rootView;
    this.bookmark = bookmark;
    this.date = date;
    this.heart = heart;
    this.image = image;
    this.layoutPercent = layoutPercent;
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
  public static ItemListPdfInViewScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view comes back unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPdfInViewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here so that only the addView below attaches the view, and only once.
    View root = inflater.inflate(R.layout.item_list_pdf_in_view_screen, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so on failure the view is already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemListPdfInViewScreenBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      // No cast happens before this point, so a root of another type fails only at the final
      // constructor call.
      id = R.id.bookmark;
      // A null result leaves id set to this view's id and jumps past the return.
      AppCompatImageView bookmark = ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.heart;
      AppCompatImageView heart = ViewBindings.findChildViewById(rootView, id);
      if (heart == null) {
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

      // Reached only when all ten lookups return views; the cast to ConstraintLayout here throws
      // ClassCastException for any other root type.
      return new ItemListPdfInViewScreenBinding((ConstraintLayout) rootView, bookmark, date, heart,
          image, layoutPercent, name, size, tvPercent, v1, viewPercent);
    }
    // Example: with both bookmark and heart absent, the chain stops at bookmark, so only
    // bookmark's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the package-qualified name that getResourceName
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
