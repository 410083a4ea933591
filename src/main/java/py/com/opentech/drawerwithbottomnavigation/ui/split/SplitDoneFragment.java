/*
 * Runs a PDF split export and lists its results. onViewCreated decodes SplitPDFOptions from the
 * JSON navigation argument and starts a SplitPdfManager task, which reports back through this
 * fragment's SplitPdfListener methods. Each callback is posted to the UI thread as a runnable. A
 * row click opens that file in PdfViewerActivity. mode starts at noSelection, and back press
 * leaves directly only when mode equals exitMode; otherwise a discard warning must be confirmed
 * first.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.split;

import com.google.firebase.FirebaseApp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.pdfreader.scanner.pdfviewer.R;

import tracking.AnalyticsHolder;

import py.com.opentech.drawerwithbottomnavigation.ui.components.split.SplitDoneFragmentArgs;
import splitsupport.SplitDoneKeyListener;
import splitsupport.SplitExportFinishedRunnable;
import splitsupport.SplitItemUpdateRunnable;

import ads.AdsManager;

import clicklisteners.SplitDoneBackClickListener;

import py.com.opentech.drawerwithbottomnavigation.ui.adapter.split.SplitDoneAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import py.com.opentech.drawerwithbottomnavigation.model.SplitFileData;
import py.com.opentech.drawerwithbottomnavigation.model.SplitPDFOptions;

import py.com.opentech.drawerwithbottomnavigation.utils.SplitPdfManager;
import py.com.opentech.drawerwithbottomnavigation.utils.callback.SplitPdfListener;

import nativeads.NativeAdListener;

import base.BaseFragment;

import callbacks.ConfirmCallback;

import kotlin.jvm.internal.Intrinsics;

import py.com.opentech.drawerwithbottomnavigation.ui.components.pdf.PdfViewerActivity;

import kotlin.jvm.internal.Reflection;

import py.com.opentech.drawerwithbottomnavigation.ui.dialog.SplitWarningDialog;

import py.com.opentech.drawerwithbottomnavigation.ui.adapter.RecycleViewOnClickListener;

import actions.SplitDoneConfirmClickListener;

public final class SplitDoneFragment extends BaseFragment implements RecycleViewOnClickListener, SplitPdfListener {
    public static final int DEFAULT_STATE = 0;
    /**
     * Resolves SplitDoneFragmentArgs on the first getValue(), using the argument provider built in
     * the constructor; it is read once per view in onViewCreated.
     */
    public final NavArgsLazy navArgs;
    /**
     * Split results shown in the list; the adapter gets this same list instance, and onItemClick
     * indexes it by the clicked position.
     */
    public final ArrayList<SplitFileData> items;
    /**
     * Decoded from the navigation JSON in onViewCreated; null until then.
     */
    public SplitPDFOptions options;
    public SplitDoneAdapter splitAdapter;
    /**
     * Compared with exitMode in handleBackPress; it is set to noSelection (-1) in the constructor
     * and again in each onViewCreated.
     */
    public int mode;
    public final int exitMode;
    public final int noSelection;
    /**
     * Map from view id to view, filled by findCachedView and cleared when the view is destroyed,
     * so views from an old layout are not returned.
     */
    public Map<Integer, View> viewCache;

    /**
     * Returns the cached view for id, or else searches the current root view and caches a hit. It
     * returns null before the view exists or when the id is absent; misses are not cached, so a
     * later call searches again.
     */
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view != null) {
            return view;
        }
        View root = this.getView();
        if (root != null) {
            view = root.findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        } else {
            view = null;
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    /**
     * With mode equal to exitMode (1) the activity's back handling runs at once. In any other
     * mode, such as the initial -1, a SplitWarningDialog is shown, and only its confirm callback
     * logs Split_export_discard and goes back.
     */
    public final void handleBackPress() {
        if (this.mode == this.exitMode) {
            this.requireActivity().onBackPressed();
        } else {
            Context context = this.requireContext();
            SplitWarningDialog dialog = new SplitWarningDialog(context, new ConfirmCallback() {
                @Override
                public void onConfirm(Object data) {
                    // Double-checked lazy setup of the shared FirebaseAnalytics: the outer check
                    // skips the lock once the instance exists, and the inner check under
                    // AnalyticsHolder.lock keeps two racing threads from each creating one.
                    if (AnalyticsHolder.analytics == null) {
                        synchronized (AnalyticsHolder.lock) {
                            if (AnalyticsHolder.analytics == null) {
                                FirebaseApp app = FirebaseApp.getInstance();
                                AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(app.getApplicationContext());
                            }
                        }
                    }
                    FirebaseAnalytics analytics = AnalyticsHolder.analytics;
                    Intrinsics.checkNotNull(analytics);
                    analytics.logEvent("Split_export_discard", null);
                    SplitDoneFragment.this.requireActivity().onBackPressed();
                }
            });
            dialog.show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_split_done, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping cached views here means findCachedView looks them up again in the next layout.
        this.viewCache.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root must be focusable in touch mode and focused for SplitDoneKeyListener to receive
        // key events; this runs on every resume, so focus is claimed again when the screen comes
        // back.
        this.requireView().setFocusableInTouchMode(true);
        this.requireView().requestFocus();
        this.requireView().setOnKeyListener(new SplitDoneKeyListener(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each new view starts with no selection, so back press asks before leaving.
        this.mode = this.noSelection;
        // The split argument holds the SplitPDFOptions JSON written by
        // SplitPdfFragment.exportSplits.
        String json = ((SplitDoneFragmentArgs) this.navArgs.getValue()).getSplit();
        this.options = (new Gson()).fromJson(json, SplitPDFOptions.class);
        // Without an input path no export starts and only an Error toast appears; the rest of the
        // screen is still set up, with an empty list.
        if (this.options.getInputFilePath() == null) {
            Toast.makeText(this.requireContext(), "Error", Toast.LENGTH_SHORT).show();
        } else {
            Context context = this.requireContext();
            // The task reports progress back through this fragment's SplitPdfListener methods.
            SplitPdfManager export = new SplitPdfManager(context, this, this.options);
            export.execute();
        }

        ((TextView) this.findCachedView(R.id.toolbar_name_tv)).setText("");
        ((ImageView) this.findCachedView(R.id.toolbar_btn_back)).setOnClickListener(new SplitDoneBackClickListener(this, 2));
        ((AppCompatTextView) this.findCachedView(R.id.btn_split_done)).setOnClickListener(new SplitDoneConfirmClickListener(this, 1));
        RecyclerView recyclerView = (RecyclerView) this.findCachedView(R.id.recycler_view_split_done);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        Context adapterContext = this.requireContext();
        // The adapter receives the same items list that onItemClick reads, so a clicked position
        // maps to the same entry; this fragment gets its row clicks.
        this.splitAdapter = new SplitDoneAdapter(adapterContext, this.items, this);
        recyclerView.setAdapter(this.splitAdapter);
        FragmentActivity activity = this.requireActivity();
        FrameLayout adsContainer = (FrameLayout) this.findCachedView(R.id.ads_container_split_done);
        Intrinsics.checkNotNullExpressionValue(adsContainer, "ads_container_split_done");
        // Lazily create the shared ads manager
        if (AdsManager.instance == null) {
            synchronized (AdsManager.class) {
                // The second check, under the class lock, keeps a single AdsManager if two threads
                // pass the first check together.
                if (AdsManager.instance == null) {
                    AdsManager.instance = new AdsManager();
                }
            }
        }
        AdsManager adsManager = AdsManager.instance;
        Intrinsics.checkNotNull(adsManager);
        // Requests a native ad for the ID_Native_Split_Success placement into the ads container,
        // with a NativeAdListener bound to that same container.
        adsManager.loadNativeAd(activity, adsContainer, "ID_Native_Split_Success", new NativeAdListener(adsContainer), 6, true);
    }

    @Override
    public void onItemClick(int pos) {
        // Same lazy analytics setup as in handleBackPress.
        if (AnalyticsHolder.analytics == null) {
            synchronized (AnalyticsHolder.lock) {
                if (AnalyticsHolder.analytics == null) {
                    FirebaseApp app = FirebaseApp.getInstance();
                    AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(app.getApplicationContext());
                }
            }
        }
        FirebaseAnalytics analytics = AnalyticsHolder.analytics;
        Intrinsics.checkNotNull(analytics);
        analytics.logEvent("Split_open_file", null);
        // pos comes from the adapter's click and must be a valid index into items.
        String url = this.items.get(pos).getFilePath();
        // PdfViewerActivity receives the split file's path under the url extra.
        Intent intent = new Intent(this.requireContext(), PdfViewerActivity.class);
        intent.putExtra("url", url);
        this.startActivity(intent);
    }

    /**
     * More actions are not handled on this screen.
     */
    @Override
    public void onMoreClick(int pos, View view) {
    }

    /**
     * Bookmark clicks are ignored here as well.
     */
    @Override
    public void onBookmarkClick(int pos) {
    }

    @Override
    public void onCreateStart() {
        // Listener callbacks are posted with runOnUiThread because they touch views;
        // requireActivity throws if the fragment is already detached when a callback arrives.
        this.requireActivity().runOnUiThread(new SplitExportStartedRunnable(this, 4));
    }

    @Override
    public void onUpdateProcess(int numberSuccess, int numberError, SplitFileData splitItem) {
        // Each processed part arrives with running success and error counts and its SplitFileData,
        // and all are handed to the UI-thread runnable.
        this.requireActivity().runOnUiThread(new SplitItemUpdateRunnable(numberSuccess, numberError, this, splitItem));
    }

    @Override
    public void onCreateFinish(int numberSuccess, int numberError) {
        // Only the success count reaches the finished runnable; numberError goes no further.
        this.requireActivity().runOnUiThread(new SplitExportFinishedRunnable(this, numberSuccess));
    }

    public SplitDoneFragment() {
        super();
        this.viewCache = new LinkedHashMap<>();
        // The argument provider gets this fragment, so NavArgsLazy can read its arguments bundle
        // when navArgs is first read.
        this.navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SplitDoneFragmentArgs.class), new SplitDoneArgumentsProvider(this));
        // noSelection is -1 and exitMode is 1; since mode starts at -1, back press shows the
        // warning until mode is changed.
        this.noSelection = -1;
        this.exitMode = 1;
        this.mode = this.noSelection;
        this.items = new ArrayList<>();
    }
}
