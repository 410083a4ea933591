/*
 * Lets the user build a list of splits for one PDF and passes them to the done screen.
 * onViewCreated opens the file named by the path argument with PdfRenderer to count its pages,
 * shows the name and page count, and wires the buttons that add splits, reset, export and go back.
 * inputList and splitTypes are read as parallel by index, with rangeSplitCount and pageSplitCount
 * tallying by type. Export turns inputList and the file path into SplitPDFOptions JSON and
 * navigates to SplitDoneFragment; users who are not premium go through a reward dialog and ad
 * first.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.split;

import com.google.firebase.FirebaseApp;

import android.content.Context;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.pdfreader.scanner.pdfviewer.R;

import tracking.AnalyticsHolder;

import py.com.opentech.drawerwithbottomnavigation.ui.components.split.SplitPdfFragmentArgs;
import py.com.opentech.drawerwithbottomnavigation.ui.components.split.SplitPdfFragmentDirections;
import splitsupport.SplitPdfExportClickListener;
import splitsupport.SplitPdfKeyListener;

import io.SplitPageClickListener;
import io.SplitPdfBackClickListener;
import io.SplitPdfResetClickListener;

import py.com.opentech.drawerwithbottomnavigation.ui.adapter.split.SplitPdfAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import premium.PremiumChecker;

import py.com.opentech.drawerwithbottomnavigation.model.SplitFileData;
import py.com.opentech.drawerwithbottomnavigation.model.SplitPDFOptions;

import py.com.opentech.drawerwithbottomnavigation.utils.AdsUtils;

import callbacks.ConfirmCallback;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import py.com.opentech.drawerwithbottomnavigation.ui.dialog.RewardsDialog;
import py.com.opentech.drawerwithbottomnavigation.ui.dialog.SplitWarningDialog;
import dialogs.SplitInRangeClickListener;

import py.com.opentech.drawerwithbottomnavigation.ui.adapter.RecycleViewOnClickListener;

import py.com.opentech.drawerwithbottomnavigation.utils.DateTimeUtils;

public final class SplitPdfFragment extends Fragment implements RecycleViewOnClickListener {
    public static final int DEFAULT_STATE = 0;
    /**
     * Reads SplitPdfFragmentArgs on the first getValue(); its path names the PDF to split.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SplitPdfFragmentArgs.class), new SplitPdfArgumentsProvider(this));
    /**
     * Splits built so far; onItemClick reads splitTypes at the same position, so both lists must
     * stay the same length and order.
     */
    public final ArrayList<SplitFileData> inputList = new ArrayList<>();
    public SplitPdfAdapter splitAdapter;
    /**
     * Type tag for each split; "range" counts toward rangeSplitCount, and any other value counts
     * toward pageSplitCount.
     */
    public ArrayList<String> splitTypes = new ArrayList<>();
    public File file;
    /**
     * Open from onViewCreated to onDestroyView; null if the file could not be opened.
     */
    public PdfRenderer pdfRenderer;
    public String fileName;
    /**
     * Pages in the source PDF, or 0 when opening failed.
     */
    public int pageCount;
    public String filePath;
    /**
     * Number of page splits in inputList; onItemClick lowers it when it removes one.
     */
    public int pageSplitCount;
    /**
     * Number of range splits in inputList, kept in the same way as pageSplitCount.
     */
    public int rangeSplitCount;
    /**
     * Map from view id to view, used by findCachedView and cleared in onDestroyView.
     */
    public Map<Integer, View> viewCache;

    public SplitPdfFragment() {
        super();
        this.viewCache = new LinkedHashMap<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_split_pdf, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
        // The renderer (and its file) opened in onViewCreated is opened again with a new view.
        if (this.pdfRenderer != null) {
            this.pdfRenderer.close();
            this.pdfRenderer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus in touch mode lets SplitPdfKeyListener receive key events; this is redone on each
        // resume.
        this.requireView().setFocusableInTouchMode(true);
        this.requireView().requestFocus();
        this.requireView().setOnKeyListener(new SplitPdfKeyListener(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.filePath = ((SplitPdfFragmentArgs) this.navArgs.getValue()).getPath();
        this.file = new File(this.filePath);

        int count;
        try {
            // Any failure while opening or parsing the PDF is caught and leaves the count at 0, so
            // the screen still shows, with Total pages: 0.
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(new File(this.filePath), ParcelFileDescriptor.MODE_READ_ONLY);
            if (descriptor != null) {
                this.pdfRenderer = new PdfRenderer(descriptor);
                count = this.pdfRenderer.getPageCount();
            } else {
                count = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            count = 0;
        }

        this.pageCount = count;
        // The displayed name keeps its extension, e.g. report.pdf.
        this.fileName = this.file.getName();
        RecyclerView recyclerView = (RecyclerView) this.findCachedView(R.id.recycler_view_split_file);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        Context context = this.requireContext();
        // The adapter starts empty; onItemClick submits inputList to it after each removal.
        this.splitAdapter = new SplitPdfAdapter(context, this);
        recyclerView.setAdapter(this.splitAdapter);
        ((ImageView) this.findCachedView(R.id.toolbar_btn_back)).setOnClickListener(new SplitPdfBackClickListener(this, 3));
        ((TextView) this.findCachedView(R.id.toolbar_name_tv)).setText(this.requireContext().getString(R.string.split_pdf));
        ((AppCompatTextView) this.findCachedView(R.id.tv_file_name)).setText(this.fileName);
        ((AppCompatTextView) this.findCachedView(R.id.tv_file_page)).setText("Total pages: " + this.pageCount);
        ((AppCompatTextView) this.findCachedView(R.id.split_in_page)).setOnClickListener(new SplitPageClickListener(this, 4));
        ((AppCompatTextView) this.findCachedView(R.id.split_in_range)).setOnClickListener(new SplitInRangeClickListener(this, 1));
        ((AppCompatTextView) this.findCachedView(R.id.reset_split)).setOnClickListener(new SplitPdfResetClickListener(this, 1));
        ((AppCompatTextView) this.findCachedView(R.id.export_split)).setOnClickListener(new SplitPdfExportClickListener(this));
    }

    @Override
    public void onItemClick(int pos) {
        // A row click removes that split. The type is read at pos before anything is removed, so
        // the matching counter is lowered; e.g. a "range" entry at pos 2 lowers rangeSplitCount by
        // one. inputList.remove(Object) drops the first entry equal to splitItem, while splitTypes
        // drops the entry at pos.
        SplitFileData splitItem = this.inputList.get(pos);
        this.inputList.remove(splitItem);
        if ("range".equals(this.splitTypes.get(pos))) {
            --this.rangeSplitCount;
        } else {
            --this.pageSplitCount;
        }

        this.splitTypes.remove(pos);
        this.splitAdapter.submitList(this.inputList);
        // Once the last split is removed, reset and export are hidden.
        if (this.inputList.size() == 0) {
            ((AppCompatTextView) this.findCachedView(R.id.reset_split)).setVisibility(View.GONE);
            ((AppCompatTextView) this.findCachedView(R.id.export_split)).setVisibility(View.GONE);
        }
    }

    @Override
    public void onMoreClick(int pos, View view) {
    }

    @Override
    public void onBookmarkClick(int pos) {
    }

    /**
     * Returns the cached view for id, or else searches the current root view and caches a hit; it
     * returns null before the view exists or for an absent id, and misses are searched again on
     * the next call.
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

    /**
     * Builds an output name from the text before the first dot, a timestamp from DateTimeUtils and
     * the index. Prefixes longer than 8 characters are cut to their first 7: contract1.pdf with
     * index 1 gives contrac_<time>_split_1, and document.pdf keeps document. A name with no dot
     * gives an empty prefix, e.g. _<time>_split_1.
     */
    public final String buildOutputName(final String fullName, int index) {
        String name = fullName.contains(".") ? fullName.substring(0, fullName.indexOf(".")) : "";
        return name.length() > 8 ? name.substring(0, 7) + "_" + DateTimeUtils.currentTimeToNaming() + "_split_" + index : name + "_" + DateTimeUtils.currentTimeToNaming() + "_split_" + index;
    }

    /**
     * Premium users export at once. Everyone else sees the reward dialog, and the export runs from
     * the SplitPdfExportAction handed to AdsUtils.showRewardsAds.
     */
    public final void exportWithReward(final String json) {
        if (PremiumChecker.getInstance().isPremium()) {
            this.exportSplits();
        } else {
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
            // Reward_split is logged each time the dialog is offered, before the user chooses
            // anything.
            analytics.logEvent("Reward_split", null);
            FragmentActivity activity = this.requireActivity();
            RewardsDialog dialog = new RewardsDialog(activity, false, json, new ConfirmCallback() {
                @Override
                public void onConfirm(Object data) {
                    // The activity is fetched again when the user confirms, not reused from when
                    // the dialog was built.
                    FragmentActivity rewardActivity = SplitPdfFragment.this.requireActivity();
                    AdsUtils.INSTANCE.showRewardsAds(rewardActivity, "ID_Reward_Split", new SplitPdfExportAction(SplitPdfFragment.this));
                }
            });
            dialog.show();
        }
    }

    /**
     * Logs Split_export once, then Split_number_file once for each split, then navigates; e.g.
     * three entries give three Split_number_file events, and an empty list gives none.
     */
    public final void exportSplits() {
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
        analytics.logEvent("Split_export", null);
        int size = this.inputList.size();
        int count = 1;
        // One event per exported file
        if (1 <= size) {
            // count runs from 1 up to size inclusive and the break ends the loop at count == size;
            // for size 3 it logs at counts 1, 2 and 3.
            while (true) {
                // After the first pass this check only reads the instance that is already set.
                if (AnalyticsHolder.analytics == null) {
                    synchronized (AnalyticsHolder.lock) {
                        if (AnalyticsHolder.analytics == null) {
                            FirebaseApp app = FirebaseApp.getInstance();
                            AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(app.getApplicationContext());
                        }
                    }
                }
                FirebaseAnalytics numberAnalytics = AnalyticsHolder.analytics;
                Intrinsics.checkNotNull(numberAnalytics);
                numberAnalytics.logEvent("Split_number_file", null);
                if (count == size) {
                    break;
                }
                count++;
            }
        }

        // SplitDoneFragment decodes this JSON from its split argument and treats a null path as an
        // error.
        SplitPDFOptions options = new SplitPDFOptions(this.inputList, this.filePath);
        String json = (new Gson()).toJson(options);
        NavDirections action = SplitPdfFragmentDirections.Companion.actionSplitPdfFragmentToSplitDoneFragment(json);
        // navigate looks up the action from the current destination, so this succeeds only while
        // this fragment is that destination.
        FragmentKt.findNavController(this).navigate(action);
    }

    /**
     * With splits pending, the user must confirm a SplitWarningDialog before the activity's back
     * handling runs; with none, it goes back at once.
     */
    public final void confirmExit() {
        if (!this.inputList.isEmpty()) {
            Context context = this.requireContext();
            ConfirmCallback callback = new ConfirmCallback() {
                @Override
                public void onConfirm(Object data) {
                    SplitPdfFragment.this.requireActivity().onBackPressed();
                }
            };
            (new SplitWarningDialog(context, callback)).show();
        } else {
            this.requireActivity().onBackPressed();
        }
    }
}
