/*
 * Gives the crop screen typed access to its views. The constructor looks each view up once by id
 * under the inflated root. The rest of the binding contract is met with no-ops, since the layout
 * declares no variables or observable fields.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pdfreader.scanner.pdfviewer.R;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Binding of activity_crop_image (the older crop screen): its views only, no variables.
 */
public class CropImageBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final TextView toolbarNameTv;
    public final CropImageView cropImageView;
    public final ImageView draw;
    public final ImageView rotate;
    public final ImageView flip;
    public final ImageView crop;
    public final RelativeLayout rlTextAction;
    public final FrameLayout container;

    public CropImageBinding(@Nullable DataBindingComponent component, View root) {
        // The zero is the count of local observable fields, so the base binding tracks nothing for
        // this layout.
        super(component, root, 0);
        // findViewById returns null for an id missing from the layout, so a field silently stays
        // null instead of failing here.
        btnBack = root.findViewById(R.id.toolbar_btn_back);
        toolbarNameTv = root.findViewById(R.id.toolbar_name_tv);
        cropImageView = root.findViewById(R.id.cropImageView);
        draw = root.findViewById(R.id.crop_btn_draw);
        rotate = root.findViewById(R.id.crop_btn_rotate);
        flip = root.findViewById(R.id.crop_btn_flip);
        crop = root.findViewById(R.id.crop_btn_crop);
        rlTextAction = root.findViewById(R.id.rl_text_action);
        container = root.findViewById(R.id.container);
        // Tags the root with this binding, so DataBindingUtil can return the existing binding for
        // that view later.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False tells the caller that no variable has that id, so setting a view model on this
        // binding has no effect.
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
