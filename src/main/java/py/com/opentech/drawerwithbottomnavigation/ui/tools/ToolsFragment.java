/*
 * Shows the tools screen: it inflates the fragment_tools layout, gets a ToolsViewModel scoped to
 * this fragment, and feeds the view model's observable text to the layout's text_tools TextView
 * through a TextViewObserver.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.tools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.pdfreader.scanner.pdfviewer.R;

import java.util.LinkedHashMap;
import java.util.Map;

import viewmodels.TextViewObserver;
import viewmodels.ToolsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ToolsFragment extends Fragment {
   public static final int STABLE = 0;
   public ToolsViewModel toolsViewModel;
   public Map<Integer, View> viewCache = new LinkedHashMap<>();

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
      // Scoping the provider to this fragment returns the same ToolsViewModel instance across
      // configuration changes while the fragment lives.
      this.toolsViewModel = ViewModelProviders.of(this).get(ToolsViewModel.class);
      // attachToRoot is false because the fragment manager adds the returned view to the container
      // itself.
      View root = inflater.inflate(R.layout.fragment_tools, container, false);
      View textToolsView = root.findViewById(R.id.text_tools);
      // Throws if the layout has no view with id text_tools.
      Intrinsics.checkNotNullExpressionValue(textToolsView, "root.findViewById(R.id.text_tools)");
      TextView textView = (TextView) textToolsView;
      ToolsViewModel viewModel = this.toolsViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("toolsViewModel");
         throw null;
      }
      // The view lifecycle owner ends the observation when the view is destroyed, so no update
      // reaches a discarded TextView.
      viewModel.text.observe(getViewLifecycleOwner(), new TextViewObserver(textView));
      return root;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      viewCache.clear();
   }
}
