/*
 * View binding for item_type_pdf_create. It inflates the layout, resolves an image view and a text
 * view by id, and keeps them with the ConstraintLayout root. getRoot and the itemTypePdfCreate
 * field refer to the same root object. bind fails at once with a NullPointerException that names
 * the missing child id, so a layout edit that drops or renames one of those views shows up when
 * the layout is bound.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class ItemTypePdfCreateBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView itemImageViewPdfType;
    @NonNull
    public final TextView itemNameViewPdfType;
    @NonNull
    public final ConstraintLayout itemTypePdfCreate;

    private ItemTypePdfCreateBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView itemImageViewPdfType,
            @NonNull TextView itemNameViewPdfType,
            @NonNull ConstraintLayout itemTypePdfCreate
    ) {
        this.rootView = rootView;
        this.itemImageViewPdfType = itemImageViewPdfType;
        this.itemNameViewPdfType = itemNameViewPdfType;
        this.itemTypePdfCreate = itemTypePdfCreate;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTypePdfCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTypePdfCreateBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation itself never attaches; when attachToParent is true the view is added
        // afterwards, so parent must then be non-null or addView throws.
        View view = inflater.inflate(R.layout.item_type_pdf_create, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemTypePdfCreateBinding bind(@NonNull View rootView) {
        int missingId;

        // findChildViewById searches below rootView, not rootView itself.
        ImageView itemImageViewPdfType = ViewBindings
                .findChildViewById(rootView, R.id.item_image_view_pdf_type);
        if (itemImageViewPdfType == null) {
            missingId = R.id.item_image_view_pdf_type;
            // The message carries the id's full resource name in package:id/entry form, for
            // example ending in id/item_image_view_pdf_type.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(missingId)));
        }

        // The image is checked first, so if both views are absent only the image id is reported.
        TextView itemNameViewPdfType = ViewBindings
                .findChildViewById(rootView, R.id.item_name_view_pdf_type);
        if (itemNameViewPdfType == null) {
            missingId = R.id.item_name_view_pdf_type;
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(missingId)));
        }

        // This cast throws ClassCastException if the layout root is not a ConstraintLayout; the
        // same object fills both the root and itemTypePdfCreate.
        ConstraintLayout itemTypePdfCreate = (ConstraintLayout) rootView;

        return new ItemTypePdfCreateBinding(
                (ConstraintLayout) rootView,
                itemImageViewPdfType,
                itemNameViewPdfType,
                itemTypePdfCreate
        );
    }
}
