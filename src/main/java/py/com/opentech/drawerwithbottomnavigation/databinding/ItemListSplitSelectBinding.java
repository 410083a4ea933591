/*
 * Abstract holder of typed references to six views in the item_list_split_select layout, with
 * static factories that inflate or bind that layout. A concrete subclass supplies the view objects
 * through the protected constructor, which stores them in public final fields for callers to use.
 * The overloads without a component pass DataBindingUtil's default component, and the deprecated
 * ones forward a caller's component straight to ViewDataBinding.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import py.com.opentech.drawerwithbottomnavigation.R;

public abstract class ItemListSplitSelectBinding extends ViewDataBinding {

    public final AppCompatImageView clearSplit;
    public final AppCompatImageView image;
    public final AppCompatTextView nameSplitSelect;
    public final AppCompatTextView pageList;
    public final AppCompatTextView tvOpenItemSplitDone;
    public final AppCompatTextView view;
    /**
     * _localFieldCount is the number of observable fields the concrete binding tracks, passed on
     * to ViewDataBinding.
     */
    protected ItemListSplitSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView clearSplit
        , AppCompatImageView image
        , AppCompatTextView nameSplitSelect
        , AppCompatTextView pageList
        , AppCompatTextView tvOpenItemSplitDone
        , AppCompatTextView view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each reference is fixed here and never reassigned, so callers can cache these fields for
        // the binding's lifetime.
        this.clearSplit = clearSplit;
        this.image = image;
        this.nameSplitSelect = nameSplitSelect;
        this.pageList = pageList;
        this.tvOpenItemSplitDone = tvOpenItemSplitDone;
        this.view = view;
    }
    @NonNull
    public static ItemListSplitSelectBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListSplitSelectBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding that the data binding
        // library maps to its layout id, typed as this class.
        return ViewDataBinding.<ItemListSplitSelectBinding>inflateInternal(inflater, R.layout.item_list_split_select, root, attachToRoot, component);
    }
    @NonNull
    public static ItemListSplitSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListSplitSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the root's layout params are not resolved against
        // any container.
        return ViewDataBinding.<ItemListSplitSelectBinding>inflateInternal(inflater, R.layout.item_list_split_select, null, false, component);
    }
    public static ItemListSplitSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListSplitSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_list_split_select layout; the cast relies on the
        // library returning the binding registered for that layout id.
        return (ItemListSplitSelectBinding)bind(component, view, R.layout.item_list_split_select);
    }
}
