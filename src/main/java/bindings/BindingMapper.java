/*
 * Maps a layout id to a binding object that finds that layout's views. Only the single-root lookup
 * is answered. The multi-root, tag and id-name lookups return null or 0, so other mappers handle
 * them.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pdfreader.scanner.pdfviewer.R;

import databinding.ImageToPdfBinding;

/**
 * Hands DataBindingUtil the bindings of the older screens' layouts (activity_crop_image,
 * activity_image_to_pdf, activity_image_to_pdf_done); any other layout is not handled here.
 */
public class BindingMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_crop_image) {
            return new CropImageBinding(component, view);
        } else if (layoutId == R.layout.activity_image_to_pdf) {
            return new ImageToPdfBinding(component, view);
        } else if (layoutId == R.layout.activity_image_to_pdf_done) {
            return new ImageToPdfDoneBinding(component, view);
        }
        // Null lets the merged mapper go on to the next registered mapper for any other layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are never bound here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
