/*
 * Builds a PDF from image options passed as JSON in the intent, writes it to a PDFfiles folder on
 * external storage, and shows progress and the outcome. onCreate parses the options, resets the
 * view model's state and result to 0, and chooses a file name. It then starts a SavePdfTask whose
 * callback wraps the view model, and observes the state and result LiveData to update the screen.
 * The state value also drives back navigation: 0 asks for confirmation first, while 1 or -1 leave
 * with result code -1112. A native ad is loaded into the binding's container.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.imagetopdf.done;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.pdfreader.scanner.pdfviewer.R;

import ads.AdsManager;

import base.BaseActivity;

import bindings.ImageToPdfDoneBinding;

import callbacks.ConfirmCallback;

import common.SaveClickListener;
import java.io.File;
import java.util.List;

import nativeads.NativeAdListener;

import observers.StateChangeObserver;

import pdfdone.ImageToPdfDoneViewModel;
import pdfdone.PdfOptionSliderListener;
import pdfdone.SaveCallback;
import pdfdone.ProgressObserver;

import pdfnames.PdfNameDefaults;

import pdfoptions.PdfOptions;

import py.com.opentech.drawerwithbottomnavigation.ui.base.BaseViewModel;
import py.com.opentech.drawerwithbottomnavigation.ui.dialog.NumberPageDialog;
import py.com.opentech.drawerwithbottomnavigation.ui.dialog.SplitWarningDialog;
import py.com.opentech.drawerwithbottomnavigation.utils.DateTimeUtils;
import py.com.opentech.drawerwithbottomnavigation.utils.document.SavePdfTask;

public class ImageToPdfDoneActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;

    public boolean saved = false;
    public String pdfFileName;
    public int state = DEFAULT_CODE;

    /**
     * Assigned in createViewModel and read by onBackPressed and onCreate; it also holds the parsed
     * options, the target file and both LiveData streams.
     */
    public ImageToPdfDoneViewModel viewModel;
    public ImageToPdfDoneBinding binding;

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_to_pdf_done;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Kept in a typed field so the other methods need no cast from BaseViewModel.
        viewModel = new ViewModelProvider(this).get(ImageToPdfDoneViewModel.class);
        return viewModel;
    }

    @Override
    public void onBackPressed() {
        // State 1 or -1 leaves at once with result -1112, state 0 asks first, and any other value
        // ignores the back press.
        if (viewModel.stateLiveData.getValue().intValue() == 1 ||
                viewModel.stateLiveData.getValue().intValue() == -1) {
            setResult(-1112);
            super.onBackPressed();
        } else if (viewModel.stateLiveData.getValue().intValue() == 0) {
            new SplitWarningDialog(this, new ConfirmCallback() {
                @Override
                public void onConfirm(@Nullable Object data) {
                    ImageToPdfDoneActivity.this.setResult(-1112);
                    // Setting state to -1 before calling onBackPressed again sends that second
                    // call down the first branch. For example, 0 → confirm → -1 → the activity
                    // closes with -1112.
                    ImageToPdfDoneActivity.this.viewModel.stateLiveData.setValue(-1);
                    ImageToPdfDoneActivity.this.onBackPressed();
                }
            }).show();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // If the screen started with request code 2369 returns -1111, this activity closes as
        // well.
        if (requestCode == 2369 &&
                resultCode == -1111) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ImageToPdfDoneBinding) viewDataBinding;
        // The options arrive as a Gson JSON string under "pdfOption" and are parsed back into
        // PdfOptions.
        viewModel.pdfOption = new Gson().fromJson(getIntent().getStringExtra("pdfOption"), PdfOptions.class);
        binding.btnSave.setOnClickListener(new SaveClickListener(this, 1));
        binding.toolbarNameTv.setText(getString(R.string.done_create_pdf_title));

        Integer standBy = 0;
        // setValue makes 0 visible at once on the main thread; postValue then queues another 0 for
        // delivery. resultLiveData gets 0 only through the queued post.
        viewModel.stateLiveData.setValue(standBy);
        viewModel.stateLiveData.postValue(standBy);
        viewModel.resultLiveData.postValue(standBy);


        // Output folder is "PDFfiles" under the external storage root; a failed mkdir is only
        // logged and startup continues.
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "/PDFfiles/");
        if (!dir.exists()) {
            if (!dir.mkdir()) {
                Log.e("Error", "Directory could not be created");
            }
        }

        String fileName;
        // A null or empty name becomes "pdf_" plus DateTimeUtils.currentTimeToNaming(); otherwise
        // the user's name is used as is, so "report" becomes report.pdf.
        if (TextUtils.isEmpty(viewModel.pdfOption.fileName)) {
            List<String> defaultNames = PdfNameDefaults.defaultPrefix;
            fileName = new StringBuilder("pdf").append("_")
                    .append(DateTimeUtils.currentTimeToNaming())
                    .toString();
        } else {
            fileName = viewModel.pdfOption.fileName;
        }

        viewModel.pdfFile = new File(dir, fileName + ".pdf");
        // Saving starts before the observers below are attached; LiveData hands each new observer
        // the latest value once this activity is active, so early updates are not lost.
        new SavePdfTask(viewModel.pdfOption, viewModel.pdfFile, new SaveCallback(viewModel)).execute();

        viewModel.stateLiveData.observe(this, new StateChangeObserver(this, 1));
        viewModel.resultLiveData.observe(this, new ProgressObserver(this));


        // Passed to the quality slider's listener together with this activity.
        final NumberPageDialog sliderValueHandler = new NumberPageDialog(this);

        binding.seekbarQuality.setOnValueChangedListener(new PdfOptionSliderListener(this, sliderValueHandler));

        FrameLayout container = binding.container;
        // Lazily create the shared ads manager.
        if (AdsManager.instance == null) {
            // Double-checked locking so that only one shared ads manager is ever created.
            synchronized (AdsManager.class) {
                if (AdsManager.instance == null) {
                    AdsManager.instance = new AdsManager();
                }
            }
        }
        AdsManager adsManager = AdsManager.instance;
        adsManager.loadNativeAd(this, container, "ID_Native_Convert_Success", new NativeAdListener(container), 6, true);
    }

}
