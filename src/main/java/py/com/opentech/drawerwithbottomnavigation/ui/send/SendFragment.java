/*
 * Shows one TextView whose text follows a view model's LiveData. onCreateView gets the view model
 * scoped to this fragment, inflates fragment_send and binds text_send through a TextViewObserver.
 * The observer is tied to the view lifecycle, so it is removed when the view is destroyed and each
 * new view gets its own. viewCache is emptied in onDestroyView.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.send;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.pdfreader.scanner.pdfviewer.R;

import sendmodel.SendViewModel;
import viewmodels.TextViewObserver;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SendFragment extends Fragment {
    public static final int DEFAULT_STATE = 0;
    public SendViewModel sendViewModel;
    public Map<Integer, View> viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ViewModelProviders.of(this) returns the same SendViewModel for as long as this fragment
        // lives, so the text survives a configuration change.
        this.sendViewModel = ViewModelProviders.of(this).get(SendViewModel.class);
        View root = inflater.inflate(R.layout.fragment_send, container, false);
        View textSendView = root.findViewById(R.id.text_send);
        Intrinsics.checkNotNullExpressionValue(textSendView, "root.findViewById(R.id.text_send)");
        TextView textView = (TextView) textSendView;
        SendViewModel sendViewModel = this.sendViewModel;
        if (sendViewModel != null) {
            // LiveData delivers to the TextView only while the fragment's view is at least started.
            sendViewModel.text.observe(getViewLifecycleOwner(), new TextViewObserver(textView));
            return root;
        }
        // Kotlin's intrinsic always throws here, so the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("sendViewModel");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    public SendFragment() {
        super();
        this.viewCache = new LinkedHashMap();
    }
}
