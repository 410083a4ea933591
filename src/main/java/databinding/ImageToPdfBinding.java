/*
 * Wraps the image-to-PDF screen's layout in nested holders. The pick and done parts each get their
 * own toolbar holder, and the pick part also gets a content holder for its list, empty, loading
 * and permission states. The done part receives the pick part's root. Once a view model is set on
 * the done part, it observes the chosen images and shows itself while any exist, and the pick part
 * otherwise. The binding's own variable hooks do nothing.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pdfreader.scanner.pdfviewer.R;

import py.com.opentech.drawerwithbottomnavigation.BR;
import py.com.opentech.drawerwithbottomnavigation.ui.viewmodels.ImageToPdfViewModel;

/**
 * Binding of activity_image_to_pdf (the older image-to-PDF screen): the pick part (gallery grid,
 * import button), the done part (the chosen images, create button) and the ads container. The
 * done part is bound to the screen's view model: while it holds images the done part shows,
 * else the pick part.
 */
public class ImageToPdfBinding extends ViewDataBinding {
    public final PickLayout pickLayout;
    public final DoneLayout doneLayout;
    public final FrameLayout container;

    public ImageToPdfBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0);
        pickLayout = new PickLayout(root.findViewById(R.id.pick_layout));
        // The pick layout is built first because the done layout needs its root in order to toggle
        // it.
        doneLayout = new DoneLayout(root.findViewById(R.id.done_layout), pickLayout.root);
        container = root.findViewById(R.id.container);
        setRootTag(root);
    }

    /**
     * Toolbar and Content search only inside the sub-root they are given, so the same view ids can
     * appear in both the pick and done parts without clashing.
     */
    public static final class Toolbar {
        public final TextView titleText;
        public final ImageView backButton;

        Toolbar(View root) {
            titleText = root.findViewById(R.id.toolbar_name_tv);
            backButton = root.findViewById(R.id.toolbar_btn_back);
        }
    }

    public static final class Content {
        public final RecyclerView recyclerView;
        public final View emptyView;
        public final View loadingView;
        public final View permissionView;

        Content(View root) {
            recyclerView = root.findViewById(R.id.data_list_area);
            emptyView = root.findViewById(R.id.no_data_error_area);
            loadingView = root.findViewById(R.id.loading_area);
            permissionView = root.findViewById(R.id.no_permission_area);
        }
    }

    public static final class PickLayout {
        public final View root;
        public final Toolbar toolbar;
        public final Content content;
        public final TextView importButton;
        public final FrameLayout bannerContainer;

        PickLayout(View root) {
            this.root = root;
            toolbar = new Toolbar(root.findViewById(R.id.pick_toolbar));
            content = new Content(root.findViewById(R.id.pick_content));
            importButton = root.findViewById(R.id.import_button);
            bannerContainer = root.findViewById(R.id.banner_container);
        }
    }

    public static final class DoneLayout {
        public final View root;
        private final View pickRoot;
        public final Toolbar toolbar;
        public final RecyclerView recyclerView;
        public final TextView createButton;

        DoneLayout(View root, View pickRoot) {
            this.root = root;
            this.pickRoot = pickRoot;
            toolbar = new Toolbar(root.findViewById(R.id.done_toolbar));
            recyclerView = root.findViewById(R.id.done_recycler_view);
            createButton = root.findViewById(R.id.create_button);
        }

        /** Only the view model variable is set; any other id is not. */
        public boolean setVariable(int variableId, Object variable) {
            if (variableId != BR.imageToPdfViewModel) {
                return false;
            }
            ((ImageToPdfViewModel) variable).getListImage().observe((LifecycleOwner) root.getContext(), images -> {
                // A null or empty list counts as nothing chosen. For example, one image shows the
                // done part and hides the pick part, while zero images do the reverse.
                boolean chosen = images != null && !images.isEmpty();
                root.setVisibility(chosen ? View.VISIBLE : View.GONE);
                pickRoot.setVisibility(chosen ? View.GONE : View.VISIBLE);
            });
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The outer binding accepts no variables; the view model has to go to
        // doneLayout.setVariable instead.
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
