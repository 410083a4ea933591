/*
 * Binds the dialog_split_page_select layout: an ad container frame, an OK button, a RecyclerView
 * of options, a reset text and an included toolbar that gets its own nested ToolbarSplitBinding.
 * inflate builds the tree and passes the root to bind. bind looks up each child in a fixed order
 * and throws on the first one missing.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class DialogSplitPageSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adsContainerSplitPage;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final RecyclerView dataOptionList;

  @NonNull
  public final AppCompatTextView resetPageSplit;

  /**
   * Nested binding made from the included toolbar's root view, so the toolbar's own children are
   * reached through it rather than through fields here.
   */
  @NonNull
  public final ToolbarSplitBinding toolbar;

  private DialogSplitPageSelectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adsContainerSplitPage, @NonNull AppCompatButton btnOk,
      @NonNull RecyclerView dataOptionList, @NonNull AppCompatTextView resetPageSplit,
      @NonNull ToolbarSplitBinding toolbar) {
    this.rootView = rootView;
    this.adsContainerSplitPage = adsContainerSplitPage;
    this.btnOk = btnOk;
    this.dataOptionList = dataOptionList;
    this.resetPageSplit = resetPageSplit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSplitPageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplitPageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching happens on the next lines, so bind
    // never receives the parent.
    View root = inflater.inflate(R.layout.dialog_split_page_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplitPageSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a lookup yields null and the block is left, id
    // still holds that view's id for the error message.
    missingId: {
      id = R.id.ads_container_split_page;
      FrameLayout adsContainerSplitPage = ViewBindings.findChildViewById(rootView, id);
      if (adsContainerSplitPage == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.data_option_list;
      RecyclerView dataOptionList = ViewBindings.findChildViewById(rootView, id);
      if (dataOptionList == null) {
        break missingId;
      }

      id = R.id.reset_page_split;
      AppCompatTextView resetPageSplit = ViewBindings.findChildViewById(rootView, id);
      if (resetPageSplit == null) {
        break missingId;
      }

      // This id constant comes from com.brinedor.proxads.R, not this app's R. The included
      // toolbar must carry the id that constant resolves to, or the lookup returns null.
      id = com.brinedor.proxads.R.id.toolbar;
      // Looked up as a plain View because only the included layout's root is needed here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This step checks only the toolbar's root; checking its children is left to
      // ToolbarSplitBinding.bind.
      ToolbarSplitBinding binding_toolbar = ToolbarSplitBinding.bind(toolbar);

      // The cast requires the layout root to be a LinearLayout, the type getRoot returns.
      return new DialogSplitPageSelectBinding((LinearLayout) rootView, adsContainerSplitPage,
          btnOk, dataOptionList, resetPageSplit, binding_toolbar);
    }
    // Reached only through a break from the block above; the successful path returns inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
