/*
 * Wraps the screenshot bottom sheet layout and exposes two card views, one to save the image and
 * one to share it. inflate inflates the layout and delegates to bind, which requires both cards
 * and otherwise throws with the missing ID.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class BottomSheetScreenShotLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cardViewSaveImage;

  @NonNull
  public final CardView cardViewShareImage;

  private BottomSheetScreenShotLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cardViewSaveImage, @NonNull CardView cardViewShareImage) {
    this.rootView = rootView;
    this.cardViewSaveImage = cardViewSaveImage;
    this.cardViewShareImage = cardViewShareImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetScreenShotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetScreenShotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the returned view is the layout root and not the parent.
    // Attaching happens separately, and it throws NullPointerException when attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.bottom_sheet_screen_shot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetScreenShotLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported.
    int id;
    // The save card is checked before the share card. When both are missing, only
    // card_view_save_image is reported.
    missingId: {
      id = R.id.card_view_save_image;
      CardView cardViewSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSaveImage == null) {
        break missingId;
      }

      id = R.id.card_view_share_image;
      CardView cardViewShareImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewShareImage == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root and throws ClassCastException for any other
      // type.
      return new BottomSheetScreenShotLayoutBinding((LinearLayoutCompat) rootView, cardViewSaveImage,
          cardViewShareImage);
    }
    // getResourceName can itself throw Resources.NotFoundException if id is not a resource known
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
