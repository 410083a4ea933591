/*
 * Shows one TextView bound to a view model's LiveData text. onCreateView gets the ShareViewModel
 * scoped to this fragment, inflates fragment_share and attaches a TextViewObserver for text_share
 * to the view lifecycle owner. Because of that owner, the observer is dropped when the view is
 * destroyed and a new one is added for each new view. onDestroyView empties viewCache.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.pdfreader.scanner.pdfviewer.R;

import sharemodel.ShareViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import viewmodels.TextViewObserver;

public final class ShareFragment extends Fragment {
    public static final int DEFAULT_STATE = 0;
    public ShareViewModel shareViewModel;
    public Map<Integer, View> viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The provider keeps the same ShareViewModel across configuration changes while this
        // fragment exists, so the shown text is kept.
        this.shareViewModel = ViewModelProviders.of(this).get(ShareViewModel.class);
        View root = inflater.inflate(R.layout.fragment_share, container, false);
        View textShareView = root.findViewById(R.id.text_share);
        Intrinsics.checkNotNullExpressionValue(textShareView, "root.findViewById(R.id.text_share)");
        TextView textView = (TextView) textShareView;
        ShareViewModel shareViewModel = this.shareViewModel;
        if (shareViewModel != null) {
            // LiveData delivers to the TextView only while the fragment's view is at least started.
            shareViewModel.text.observe(getViewLifecycleOwner(), new TextViewObserver(textView));
            return root;
        }
        // This call always throws; the throw null that follows is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("shareViewModel");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    public ShareFragment() {
        super();
        this.viewCache = new LinkedHashMap();
    }
}
