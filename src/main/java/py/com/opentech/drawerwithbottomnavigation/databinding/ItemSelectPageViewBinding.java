/*
 * Abstract typed handle on five views of the item_select_page_view layout: a preview image, a
 * RelativeLayout container, a text label and two plain View references. The protected constructor
 * takes them from a concrete subclass and keeps them in public final fields. Static inflate
 * overloads build the layout, and bind attaches to an existing tree. Overloads without a component
 * use DataBindingUtil's default component, while the deprecated ones forward the caller's
 * component.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import py.com.opentech.drawerwithbottomnavigation.R;

public abstract class ItemSelectPageViewBinding extends ViewDataBinding {

    public final AppCompatImageView imgPreviewPage;
    public final RelativeLayout itemContentView;
    public final TextView itemNameView;
    public final View itemSelectedLayout;
    public final View itemSelectedView;
    /**
     * The subclass passes the views in this parameter order, so reordering these parameters
     * without also changing the subclass would assign views to the wrong fields.
     */
    protected ItemSelectPageViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imgPreviewPage
        , RelativeLayout itemContentView
        , TextView itemNameView
        , View itemSelectedLayout
        , View itemSelectedView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPreviewPage = imgPreviewPage;
        this.itemContentView = itemContentView;
        this.itemNameView = itemNameView;
        this.itemSelectedLayout = itemSelectedLayout;
        this.itemSelectedView = itemSelectedView;
    }
    @NonNull
    public static ItemSelectPageViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Inflates into root and attaches only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectPageViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns whatever binding the library maps to item_select_page_view, cast through the
        // type parameter.
        return ViewDataBinding.<ItemSelectPageViewBinding>inflateInternal(inflater, R.layout.item_select_page_view, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSelectPageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectPageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root to a container itself.
        return ViewDataBinding.<ItemSelectPageViewBinding>inflateInternal(inflater, R.layout.item_select_page_view, null, false, component);
    }
    public static ItemSelectPageViewBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSelectPageViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_select_page_view so that the library can locate the
        // matching binding.
        return (ItemSelectPageViewBinding)bind(component, view, R.layout.item_select_page_view);
    }
}
