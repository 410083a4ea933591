/*
 * Previews and performs a PDF merge of the files passed in navigation arguments, then hands the
 * saved path on to the done screen. onCreateView copies the argument models into pdfModels.
 * onViewCreated gets the view model, wires the toolbar, cancel, save and slider listeners, and
 * starts a MergeRunnable on a new thread for a timestamped Merge_pdf file in the public Downloads
 * folder. The view model's model list and status LiveData are observed for the life of the view.
 * showSaveDialog lets the user keep or change the name, logs "Merge_Save_success" and navigates to
 * the done fragment with the chosen path. showDiscardDialog shows a warning dialog whose
 * confirmation goes to DiscardConfirmCallback.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.merge;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pdfreader.scanner.pdfviewer.R;

import actions.MergeSaveClickListener;

import ads.AdsManager;

import base.BaseFragment;

import callbacks.ConfirmCallback;


import eldevik.discreteslider.DiscreteSlider;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import mergepdf.BackListener;
import mergepdf.CancelClickListener;
import mergepdf.DiscardConfirmCallback;
import mergepdf.KeyBackListener;
import mergepdf.MergePreviewViewModel;
import mergepdf.MergeRunnable;
import mergepdf.SeekBarListener;

import nativeads.NativeAdListener;

import observers.PdfListObserver;

import py.com.opentech.drawerwithbottomnavigation.model.PdfModel;
import py.com.opentech.drawerwithbottomnavigation.ui.components.merge.MergePreviewFragmentArgs;
import py.com.opentech.drawerwithbottomnavigation.ui.components.merge.MergePreviewFragmentDirections;
import py.com.opentech.drawerwithbottomnavigation.ui.dialog.NumberPageDialog;
import py.com.opentech.drawerwithbottomnavigation.ui.dialog.RenameFileDialog;
import py.com.opentech.drawerwithbottomnavigation.ui.dialog.SplitWarningDialog;
import py.com.opentech.drawerwithbottomnavigation.utils.DateTimeUtils;

import kotlin.jvm.internal.Reflection;

import status.StatusObserver;

import tracking.AnalyticsHolder;

public final class MergePreviewFragment extends BaseFragment {


    public static final int DEFAULT_CODE = 0;
    /**
     * Arguments are read lazily through MergePreviewArgumentsProvider, first in onCreateView, and
     * must hold the list of PDF models.
     */
    public final NavArgsLazy args;
    public final int mergeLimit = 2;
    /**
     * Created in onViewCreated with this fragment as owner, so it lasts across view recreation
     * while the fragment lives.
     */
    public MergePreviewViewModel viewModel;
    public boolean saved = false;
    public int mode = DEFAULT_CODE;
    /**
     * showSaveDialog uses this both as the dialog's starting name and as the path kept when the
     * dialog returns null.
     */
    public String filePath;
    public ArrayList<PdfModel> pdfModels = new ArrayList<>();
    public Map<Integer, View> _$_findViewCache;

    public MergePreviewFragment() {
        super();
        // getOrCreateKotlinClass yields the same KClass that NavArgsLazy needs to find the args
        // type's fromBundle method.
        this.args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(MergePreviewFragmentArgs.class), new MergePreviewArgumentsProvider(this));
        this._$_findViewCache = new LinkedHashMap<>();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    // Looks a view up by id and caches it once found.
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = this._$_findViewCache;
        View view = cache.get(id);
        // A miss is not cached, so lookups before the view exists return null and can succeed
        // later.
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
        }
        return view;
    }

    public final void showDiscardDialog() {
        Context context = this.requireContext();
        // The warning dialog's confirm action is handled by DiscardConfirmCallback, which is given
        // this fragment.
        DiscardConfirmCallback callback = new DiscardConfirmCallback(this);
        (new SplitWarningDialog(context, callback)).show();
    }

    public final void mergeFiles(String outputName) {
        (new Thread(new MergeRunnable(new File(outputName), this))).start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // pdfModels is refilled from the arguments each time onCreateView runs, so a recreated view
        // does not merge the files twice.
        PdfModel[] argModels = ((MergePreviewFragmentArgs) this.args.getValue()).getListData();
        this.pdfModels.clear();
        this.pdfModels.addAll(Arrays.asList(argModels));
        return inflater.inflate(R.layout.fragment_merge_preview, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views from the destroyed hierarchy so a recreated view is looked up fresh.
        this._$_findViewCache.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view must be focusable in touch mode and hold focus, or its key listener never
        // receives the back key.
        this.requireView().setFocusableInTouchMode(true);
        this.requireView().requestFocus();
        this.requireView().setOnKeyListener(new KeyBackListener(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider returns the existing view model for this fragment on later calls
        // rather than a new one.
        this.viewModel = (new ViewModelProvider(this)).get(MergePreviewViewModel.class);
        ((TextView) this._$_findCachedViewById(R.id.toolbar_name_tv)).setText(this.requireContext().getString(R.string.merge_pdf));
        ((ImageView) this._$_findCachedViewById(R.id.toolbar_btn_back)).setOnClickListener(new BackListener(this));
        ((AppCompatTextView) this._$_findCachedViewById(R.id.tv_cancel_merge_preview)).setOnClickListener(new CancelClickListener(this));
        ((AppCompatTextView) this._$_findCachedViewById(R.id.tv_save_merge_preview)).setOnClickListener(new MergeSaveClickListener(this, 1));
        Context context = this.requireContext();
        // Handed to the slider's listener along with this fragment.
        NumberPageDialog sliderValueHandler = new NumberPageDialog(context);
        ((DiscreteSlider) this._$_findCachedViewById(R.id.seekbar_merge_preview)).setOnValueChangedListener(new SeekBarListener(this, sliderValueHandler));
        String generatedName = DateTimeUtils.currentTimeToNaming();
        String downloadsPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

        // For example, a naming string "X" gives Downloads/Merge_pdf_X.pdf.
        String outputName = "Merge_pdf_" + generatedName + ".pdf";
        File file = new File(downloadsPath, outputName);

        // The merge begins as soon as the view is created; each onViewCreated starts another
        // thread.
        MergeRunnable mergeRunnable = new MergeRunnable(file, this);
        (new Thread(mergeRunnable)).start();

        // Bound to the view lifecycle, so the observers stop when the view is destroyed, even if
        // the fragment stays.
        this.viewModel.pdfModelsLiveData.observe(this.getViewLifecycleOwner(), new PdfListObserver(this, 1));
        this.viewModel.statusLiveData.observe(this.getViewLifecycleOwner(), new StatusObserver(this, 2));
        FragmentActivity activity = this.requireActivity();
        FrameLayout adsContainer = (FrameLayout) this._$_findCachedViewById(R.id.ads_container_merge_preview);
        // Lazily create the shared ads manager.
        if (AdsManager.instance == null) {
            // Double-checked locking so that only one shared ads manager is created.
            synchronized (AdsManager.class) {
                if (AdsManager.instance == null) {
                    AdsManager.instance = new AdsManager();
                }
            }
        }
        AdsManager adsManager = AdsManager.instance;
        adsManager.loadNativeAd(activity, adsContainer, "ID_Native_Merge_Preview", new NativeAdListener(adsContainer), 6, true);
    }

    public final void showSaveDialog() {
        Context context = this.requireContext();
        // Captured when the dialog opens; the null branch below reads filePath again when the user
        // confirms.
        String fileName = this.filePath;
        ConfirmCallback callback = new ConfirmCallback() {
            @Override
            public void onConfirm(Object output) {
                String path;
                // A null result keeps the current filePath; any other result must be the new path
                // as a String.
                if (output == null) {
                    path = MergePreviewFragment.this.filePath;
                } else {
                    path = (String) output;
                }

                // Lazily create the shared analytics instance.
                if (AnalyticsHolder.analytics == null) {
                    // Analytics comes from the default FirebaseApp's context and is created once
                    // under AnalyticsHolder.lock.
                    synchronized (AnalyticsHolder.lock) {
                        if (AnalyticsHolder.analytics == null) {
                            FirebaseApp firebaseApp = FirebaseApp.getInstance();
                            AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(firebaseApp.getApplicationContext());
                        }
                    }
                }
                FirebaseAnalytics analytics = AnalyticsHolder.analytics;
                analytics.logEvent("Merge_Save_success", null);
                // The generated directions carry the chosen path, which the done fragment reads as
                // its path argument.
                NavDirections directions = MergePreviewFragmentDirections.Companion.actionMergePreviewFragmentToMergeDoneFragment(path);
                FragmentKt.findNavController(MergePreviewFragment.this).navigate(directions);
            }
        };
        // The method reference adapts the ConfirmCallback to the callback type the rename dialog
        // expects.
        RenameFileDialog dialog = new RenameFileDialog(context, fileName, callback::onConfirm);

        dialog.show();
    }


}
