/*
 * Wraps the split layout, whose root is a ConstraintLayout and which has no child views to look
 * up. Both inflate overloads end in bind, which only checks and casts the root.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class ActivitySplitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySplitBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time. The root is added to the parent afterwards only when
    // attachToParent is set, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplitBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root would otherwise pass the cast, because casting null does
    // not throw, and it would be stored in the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySplitBinding((ConstraintLayout) rootView);
  }
}
