/*
 * Wraps the create-PDF bottom sheet layout and exposes its two card views, one for creating a PDF
 * and one for image-to-PDF. inflate inflates the layout and hands the root to bind, which finds
 * both cards or throws. A returned instance therefore always holds both cards.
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

public final class BottomSheetCreatePdfDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cardViewCreatePdf;

  @NonNull
  public final CardView cardViewImageToPdf;

  private BottomSheetCreatePdfDialogLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cardViewCreatePdf, @NonNull CardView cardViewImageToPdf) {
    this.rootView = rootView;
    this.cardViewCreatePdf = cardViewCreatePdf;
    this.cardViewImageToPdf = cardViewImageToPdf;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCreatePdfDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCreatePdfDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, not the parent.
    // Attaching happens only through addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.bottom_sheet_create_pdf_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCreatePdfDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported.
    int id;
    // Lookups run in field order, save card first, so when both cards are absent the error names
    // card_view_create_pdf.
    missingId: {
      id = R.id.card_view_create_pdf;
      CardView cardViewCreatePdf = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCreatePdf == null) {
        break missingId;
      }

      id = R.id.card_view_image_to_pdf;
      CardView cardViewImageToPdf = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImageToPdf == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a LinearLayoutCompat.
      return new BottomSheetCreatePdfDialogLayoutBinding((LinearLayoutCompat) rootView,
          cardViewCreatePdf, cardViewImageToPdf);
    }
    // Reached only through a break; id names the card that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
