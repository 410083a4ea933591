/*
 * Gives the image-to-PDF done screen typed access to its views: the toolbar title, PDF preview,
 * loading overlay with its progress and percent text, quality slider, ad container and save
 * button. Each view is looked up once by id under the root. The binding's variable and refresh
 * hooks do nothing.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.pdfreader.scanner.pdfviewer.R;

import eldevik.discreteslider.DiscreteSlider;

/**
 * Binding of activity_image_to_pdf_done (the older image-to-PDF done screen): its views only, no
 * variables.
 */
public class ImageToPdfDoneBinding extends ViewDataBinding {
    public final TextView toolbarNameTv;
    public final PDFView pdfView;
    /**
     * Held as a plain View, so callers can only toggle or style the loading overlay as a whole.
     */
    public final View layoutLoading;
    public final ProgressBar progressBar;
    public final TextView tvPercent;
    public final DiscreteSlider seekbarQuality;
    public final FrameLayout container;
    public final TextView btnSave;

    public ImageToPdfDoneBinding(@Nullable DataBindingComponent component, View root) {
        // No observable fields are tracked, which matches the empty onFieldChange below.
        super(component, root, 0);
        toolbarNameTv = root.findViewById(R.id.toolbar_name_tv);
        pdfView = root.findViewById(R.id.pdfview_image_to_pdf);
        layoutLoading = root.findViewById(R.id.layout_loading_convert_pdf);
        progressBar = root.findViewById(R.id.progress_bar_convert_pdf);
        tvPercent = root.findViewById(R.id.tv_percent_convert_pdf);
        seekbarQuality = root.findViewById(R.id.seekbar_quality);
        container = root.findViewById(R.id.container);
        btnSave = root.findViewById(R.id.btn_save);
        // Without this tag DataBindingUtil could not find this binding again from its root view.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
