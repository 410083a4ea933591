/*
 * Declares the views of the fragment_crop_image layout that code can reach: the CropImageView; the
 * crop, draw, flip and rotate buttons; the done button; and the toolbar's back button, title and
 * action text. The constructor sets these fields once, from a subclass that has already mapped the
 * layout. The static inflate and bind methods build an instance through ViewDataBinding, which
 * picks that subclass by layout id. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads that take one.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.theartofdev.edmodo.cropper.CropImageView;

import py.com.opentech.drawerwithbottomnavigation.R;

/**
 * Binding for fragment_crop_image, the crop screen of image to PDF and of the page screenshot.
 */
public abstract class FragmentCropImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cropBtnCrop;

  @NonNull
  public final Button cropBtnDone;

  @NonNull
  public final ImageView cropBtnDraw;

  @NonNull
  public final ImageView cropBtnFlip;

  @NonNull
  public final ImageView cropBtnRotate;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final TextView toolbarActionText;

  @NonNull
  public final ImageView toolbarBtnBack;

  @NonNull
  public final TextView toolbarNameTv;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields exist;
   * FragmentCropImageBindingImpl passes 0. The view arguments follow the order in which that class
   * casts slots 1 to 9, so reordering one side needs the same change on the other.
   */
  protected FragmentCropImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cropBtnCrop, Button cropBtnDone, ImageView cropBtnDraw, ImageView cropBtnFlip,
      ImageView cropBtnRotate, CropImageView cropImageView, TextView toolbarActionText,
      ImageView toolbarBtnBack, TextView toolbarNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropBtnCrop = cropBtnCrop;
    this.cropBtnDone = cropBtnDone;
    this.cropBtnDraw = cropBtnDraw;
    this.cropBtnFlip = cropBtnFlip;
    this.cropBtnRotate = cropBtnRotate;
    this.cropImageView = cropImageView;
    this.toolbarActionText = toolbarActionText;
    this.toolbarBtnBack = toolbarBtnBack;
    this.toolbarNameTv = toolbarNameTv;
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_crop_image under root and returns the binding
    // built for it. With attachToRoot false, the view is not added to root.
    return ViewDataBinding.<FragmentCropImageBinding>inflateInternal(inflater, R.layout.fragment_crop_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root to
    // a container itself.
    return ViewDataBinding.<FragmentCropImageBinding>inflateInternal(inflater, R.layout.fragment_crop_image, null, false, component);
  }

  public static FragmentCropImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCropImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class for R.layout.fragment_crop_image and builds it on view, so view
    // should be the root of that layout.
    return (FragmentCropImageBinding)bind(component, view, R.layout.fragment_crop_image);
  }
}
