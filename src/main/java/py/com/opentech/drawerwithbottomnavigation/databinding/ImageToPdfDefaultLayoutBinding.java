/*
 * Declares the typed fields and factory methods of a data-binding class for the image-to-PDF
 * default layout, including two included layouts held as nested bindings. Every inflate and bind
 * overload either fills in the default DataBindingUtil component or takes one explicitly, then
 * defers to ViewDataBinding to build the concrete binding. Field wiring happens in the subclass
 * constructor, which supplies each view through the constructor here.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import py.com.opentech.drawerwithbottomnavigation.R;

public abstract class ImageToPdfDefaultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentView;

  /**
   * Binding of the included file selector layout; its views and pending bindings are handled
   * through this object.
   */
  @NonNull
  public final FileSelectorLayoutBinding fileSelectorLayout;

  @NonNull
  public final TextView importFileBtnImport;

  @NonNull
  public final LinearLayout importFileRv;

  @NonNull
  public final ToolbarSplitBinding toolbar;

  /**
   * Protected so only the implementing subclass builds instances. _localFieldCount sets how many
   * observable fields the base class tracks for change callbacks.
   */
  protected ImageToPdfDefaultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentView, FileSelectorLayoutBinding fileSelectorLayout,
      TextView importFileBtnImport, LinearLayout importFileRv, ToolbarSplitBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.fileSelectorLayout = fileSelectorLayout;
    this.importFileBtnImport = importFileBtnImport;
    this.importFileRv = importFileRv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ImageToPdfDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point that supplies the default binding component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ImageToPdfDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding.inflateInternal, which inflates the layout and
    // returns the binding built for it.
    return ViewDataBinding.<ImageToPdfDefaultLayoutBinding>inflateInternal(inflater, R.layout.image_to_pdf_default_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImageToPdfDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: nothing is attached, and the default component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ImageToPdfDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageToPdfDefaultLayoutBinding>inflateInternal(inflater, R.layout.image_to_pdf_default_layout, null, false, component);
  }

  public static ImageToPdfDefaultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ImageToPdfDefaultLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding for this layout id from the view; the cast assumes it
    // is this type.
    return (ImageToPdfDefaultLayoutBinding)bind(component, view, R.layout.image_to_pdf_default_layout);
  }
}
