/*
 * Collects images for a PDF from three sources (a sectioned grid of local images, the camera and
 * the system picker) and keeps the chosen list in ImageToPdfViewModel. The pick layout shows the
 * sectioned grid, or a permission view when storage access is denied. The done layout shows the
 * chosen images in a two-column grid with a touch helper. From there the options dialog edits
 * pdfOptions, and openDoneScreen sends them as JSON with the image paths to
 * ImageToPdfDoneActivity. onActivityResult dispatches by request code: 2363 and 2366 for camera
 * photos, 2367 for picker results, 26783 for an edited image and 10000 for the done screen.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.imagetopdf;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import nativeads.NativeAdListener;

import ads.AdsManager;

import base.BaseActivity;
import py.com.opentech.drawerwithbottomnavigation.ui.base.BaseViewModel;

import com.google.gson.Gson;
import com.pdfreader.scanner.pdfviewer.R;
import com.brinedor.proxads.adsv3.max.openads.MaxOpenAppManager;

import databinding.ImageToPdfBinding;

import defaults.PdfDefaults;

import dialoglisteners.PermissionGrantedListener;

import dialogs.ResultDialog;

import imagepdf.DoneScreenCallback;
import py.com.opentech.drawerwithbottomnavigation.utils.GridSpacingItemDecoration;
import imagepdf.ImageAdapterCallback;
import py.com.opentech.drawerwithbottomnavigation.model.ImageData;
import imagepdf.ImageLayoutManager;
import py.com.opentech.drawerwithbottomnavigation.ui.viewmodels.ImageToPdfViewModel;
import imagepdf.PermissionSettingsListener;
import imagepdf.SectionAdapter;

import io.RetryClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import listeners.AddImageClickListener;
import listeners.CreatePdfClickListener;
import listeners.OpenPickerClickListener;

import py.com.opentech.drawerwithbottomnavigation.utils.FileUtils;

import navigation.BackClickListener;

import observers.ImagesObserver;

import pdfoptions.PdfOptions;

import py.com.opentech.drawerwithbottomnavigation.ui.imagetopdf.done.ImageToPdfDoneActivity;

import tasks.LoadImagesTask;

import py.com.opentech.drawerwithbottomnavigation.utils.DeminUtils;
import py.com.opentech.drawerwithbottomnavigation.utils.callback.ImageToPdfTouchCallback;

public class ImageToPdfActivity extends BaseActivity
        implements PdfOptionsDialog.OptionsListener, DoneScreenCallback {

    /**
     * The done-layout grid. Each method that changes the view model's image list also passes the
     * list to this adapter with setImages, or clears it, and then notifies it.
     */
    public ImageAdapter adapter;
    public static final int NO_VALUE = 0;
    public ImageToPdfBinding binding;
    public PdfOptions pdfOptions = new PdfOptions();
    public ImageToPdfViewModel viewModel;
    /**
     * Camera photos are inserted at index 1, behind a placeholder ImageData at index 0.
     */
    public List<ImageData> pageList = new ArrayList<>();
    /**
     * True when the activity was started with EXTRA_NEED_SCAN. The camera then opens at once with
     * code 2363, and cancelling it closes the activity.
     */
    public boolean needScan;
    public boolean hideOpenAdsPending = false;

    public ResultDialog resultDialog;
    /**
     * Its items and sectionIndexes are edited directly by onActivityResult. The size of
     * sectionIndexes is the count shown on the import button.
     */
    public SectionAdapter sectionAdapter;

    @Override
    public int getSpanCount() {
        // Three columns, matching the GridLayoutManager that updateContentView sets on the pick
        // grid.
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_to_pdf;
    }

    @Override
    public BaseViewModel createViewModel() {
        return viewModel = new ViewModelProvider(this).get(ImageToPdfViewModel.class);
    }

    /**
     * Replaces pdfOptions with defaults: a generated name with the "Image to pdf_" prefix, an
     * empty password and NO_VALUE for each choice. Because NO_VALUE is 0, pageSize and quality
     * take the first entries of PdfDefaults' arrays.
     */
    public final void resetPdfOptions() {
        pdfOptions = new PdfOptions();
        pdfOptions.fileName = FileUtils.INSTANCE.getDefaultFileName("Image to pdf_");
        pdfOptions.autoCrop = false;
        pdfOptions.orientation = NO_VALUE;
        pdfOptions.pageSizeIndex = NO_VALUE;
        pdfOptions.border = NO_VALUE;
        pdfOptions.pageOrder = NO_VALUE;
        pdfOptions.password = "";
        pdfOptions.pageSize = PdfDefaults.pageSizes[NO_VALUE];
        pdfOptions.quality = PdfDefaults.qualities[NO_VALUE];
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // From the done screen, result -1112 closes this activity as well. Any other result keeps
        // the options and clears their resultMessage, or rebuilds the options if they are null.
        if (requestCode == 10000) {
            if (resultCode == -1112) {
                finish();
                return;
            } else if (pdfOptions != null) {
                pdfOptions.resultMessage = "";
            } else {
                resetPdfOptions();
            }
        }
        // All non-OK results stop here, the done screen's included. A cancelled scan-mode camera
        // launch (2363) ends the activity, since nothing else has been chosen.
        if (resultCode != RESULT_OK) {
            if (requestCode == 2363 && needScan) finish();
            return;
        }
        if (requestCode == 2366 || requestCode == 2363) {
            if (pageList.size() == 0) {
                pageList = new ArrayList<>();
                // The placeholder at index 0 makes the add at index 1 below valid, because add(1,
                // ...) on an empty list throws IndexOutOfBoundsException.
                pageList.add(0, new ImageData());
            }
            // The photo's location comes from cameraImagePath, which launchCamera set to the
            // content URI before starting the camera.
            ImageData model = new ImageData(cameraImagePath, "", 0, System.nanoTime());
            pageList.add(1, model);
            if (sectionAdapter.items.size() == 0) {
                sectionAdapter.items.add(0, new ImageData());
            }
            sectionAdapter.items.add(1, model);
            // Every existing section index moves up one, because the photo is inserted at position
            // 1. For example [1, 4] becomes [2, 5], then 1 is appended to give [2, 5, 1] and an
            // import count of 3.
            if (sectionAdapter.sectionIndexes.size() > 0) {
                for (int i = 0; i < sectionAdapter.sectionIndexes.size(); i++) {
                    List<Integer> sectionIndexes = sectionAdapter.sectionIndexes;
                    sectionIndexes.set(i, sectionIndexes.get(i) + 1);
                }
            }
            sectionAdapter.sectionIndexes.add(1);
            sectionAdapter.notifyDataSetChanged();
            updateImportCount();
            return;
        }
        // Multiple selection arrives as ClipData and a single pick as getData. ClipData is checked
        // first.
        if (requestCode == 2367 && data != null) {
            if (data.getClipData() != null) { // chon tu thu vien
                int max = data.getClipData().getItemCount();
                if (max == 0) {
                    return;
                }
                final ArrayList<ImageData> imageModels = new ArrayList<>();
                // Items with a null URI, or that throw, are skipped, so imageModels can be shorter
                // than max.
                for (int i = 0; i < max; i++) {
                    try {
                        //get the image from gallery
                        Uri imageUri = data.getClipData().getItemAt(i).getUri();
                        //this check for null to avoid crashing while selecting unsupported media format
                        if (imageUri != null) {
                            imageModels.add(new ImageData(imageUri.toString(), "", 0, System.nanoTime()));
                        }
                    } catch (Exception e) {
                    }
                }

                // add to view model
                viewModel.addNewListImage(ImageToPdfActivity.this, imageModels);
                // The adapter is given the view model's whole list after addNewListImage, not just
                // the new imageModels.
                adapter.setImages(viewModel.getListImage().getValue());
                adapter.notifyDataSetChanged();
            } else if (data.getData() != null) {  // chon tu dien thoai
                Uri imageUri = data.getData();

                ImageData imageItem = new ImageData(imageUri.toString(), "", 0, System.nanoTime());

                ArrayList<ImageData> images = viewModel.getListImage().getValue();
                // A list that was never set is started fresh, and setValue then stores it and
                // notifies observers.
                if (images == null) {
                    images = new ArrayList<>();
                }
                images.add(imageItem);
                viewModel.getListImage().setValue(images);

                adapter.setImages(viewModel.getListImage().getValue());
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 26783 && data != null) {
            String imagePath = data.getStringExtra("data_image_path");
            int position = data.getIntExtra("AdapterPosition", -1);
            // Applied only when a non-empty path came back and the position lies inside the
            // current list. The default of -1 for a missing extra fails this check.
            if (!TextUtils.isEmpty(imagePath) && position >= 0) {
                ArrayList<ImageData> imageModels = viewModel.getListImage().getValue();
                if (imageModels != null && imageModels.size() > position && imageModels.get(position) != null) {
                    imageModels.get(position).setMImagePath(imagePath);
                    viewModel.getListImage().setValue(imageModels);
                    adapter.setImages(imageModels);
                    // Only the edited cell is redrawn, not the whole grid.
                    adapter.notifyItemChanged(position);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press with images chosen clears both the view-model list and the
        // adapter's list and stays on screen. The next press, with the list empty, leaves
        // normally.
        if (viewModel.getListImage().getValue() != null && viewModel.getListImage().getValue().size() > 0) {
            viewModel.getListImage().setValue(new ArrayList<>());
            ArrayList<ImageData> adapterImages = adapter.images;
            if (adapterImages != null) {
                adapterImages.clear();
                adapter.notifyDataSetChanged();
            }
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ImageToPdfBinding) viewDataBinding;
        needScan = getIntent().getBooleanExtra("EXTRA_NEED_SCAN", false);
        binding.pickLayout.toolbar.titleText.setText(getString(R.string.image_to_pdf));
        binding.pickLayout.toolbar.backButton.setOnClickListener(new BackClickListener(this, 1));

        // section view adapter
        sectionAdapter = new SectionAdapter(this);

        // open pick image activity
        binding.pickLayout.importButton.setOnClickListener(new OpenPickerClickListener(this, 1));

        // updateContentView sets sectionAdapter on the grid, so the adapter is created first. This
        // call then shows either the permission view or starts loading local images.
        updateContentView();

        // pdf options dialog
        resetPdfOptions();

        // done view init
        binding.doneLayout.toolbar.titleText.setText(getString(R.string.image_to_pdf));

        // In the done layout the back arrow uses AddImageClickListener instead of leaving the
        // activity.
        binding.doneLayout.toolbar.backButton.setOnClickListener(new AddImageClickListener(this, 1));

        binding.doneLayout.setVariable(3, viewModel);

        binding.doneLayout.createButton.setOnClickListener(new CreatePdfClickListener(this, 1));

        binding.doneLayout.recyclerView.setLayoutManager(new ImageLayoutManager(ImageToPdfActivity.this, 2));

        // The decoration's span count of 2 matches the layout manager's two columns. Its 6 dp
        // spacing is converted to pixels for this device.
        binding.doneLayout.recyclerView.addItemDecoration(
                new GridSpacingItemDecoration(2,
                        DeminUtils.INSTANCE.dpToPx(6, getApplicationContext()), true));

        binding.doneLayout.recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new ImageAdapter(viewModel, new OpenPickerClickListener(this, 2), new ImageAdapterCallback(this));
        binding.doneLayout.recyclerView.setAdapter(adapter);

        ImageToPdfTouchCallback callback = new ImageToPdfTouchCallback(adapter.dragItems);
        new ItemTouchHelper(callback).attachToRecyclerView(binding.doneLayout.recyclerView);

        // Runs after the adapters exist. In scan mode the camera opens straight away with code
        // 2363.
        if (needScan) launchCamera(true);

        updateImportCount();

        // Scans the app's external Pictures directory, the same directory launchCamera writes
        // photos into.
        viewModel.scanFolder(getExternalFilesDir(Environment.DIRECTORY_PICTURES));

        binding.pickLayout.bannerContainer.setVisibility(View.GONE);
        FrameLayout container = binding.container;
        // Double-checked lazy creation of the shared AdsManager instance, guarded by the class
        // lock.
        if (AdsManager.instance == null) {
            synchronized (AdsManager.class) {
                if (AdsManager.instance == null) {
                    AdsManager.instance = new AdsManager();
                }
            }
        }
        AdsManager adsManager = AdsManager.instance;
        adsManager.loadNativeAd(this, container, "ID_Native_Convert",
                new NativeAdListener(container), 6, true);
    }

    @Override
    public void onDestroy() {
        // The Pictures directory is scanned again on the way out. The adapter's callback, which
        // was built with this activity, is cleared.
        viewModel.scanFolder(getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        adapter.callback = null;
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            // Code 1 switches the result dialog to a thank-you state with
            // PermissionGrantedListener on confirm. A denial switches it to a failure state with
            // no confirm action.
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    resultDialog.setState(2, false);
                    resultDialog.setTitleText(getString(R.string.thankyou_text));
                    resultDialog.setMessageText(getString(R.string.create_file_now));
                    resultDialog.setCancelVisible(false);
                    resultDialog.setButtonText(getString(R.string.confirm_text));
                    resultDialog.confirmListener = new PermissionGrantedListener(this);
                } else {
                    resultDialog.setState(1, false);
                    resultDialog.setTitleText(getString(R.string.title_need_permission_fail));
                    resultDialog.setMessageText(getString(R.string.couldnt_create_file_now));
                    resultDialog.setCancelVisible(false);
                    resultDialog.setButtonText(getString(R.string.confirm_text));
                    resultDialog.confirmListener = null;
                }
                break;
            case 2:

                // A grant under code 2 reloads the pick grid at once instead of leaving the
                // permission view showing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    updateContentView();
                }

                // Only on API 23–29: the settings dialog is offered when the first permission was
                // denied and shouldShowRequestPermissionRationale returns false for it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    boolean showRationale = shouldShowRequestPermissionRationale(permissions[0]);
                    boolean isAlwaysDenied = !showRationale && shouldShowRequestPermissionRationale(permissions[0]);
                    if (!showRationale && !isAlwaysDenied && grantResults.length > 0
                            && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        new AlertDialog.Builder(this)
                                .setTitle("Request Permission")
                                .setMessage("Since you choose not to ask again, the app can no longer ask permission from the system.\n\nPlease ask for manual permission")
                                .setPositiveButton("Ok", new PermissionSettingsListener(this))
                                .setNegativeButton("Cancel", null)
                                .create()
                                .show();
                    }
                }
                break;
            case 1999:
                // Code 1999 opens the camera with code 2366 only when the first two results are
                // both granted. Otherwise an explanation dialog appears, on Android 11 and later
                // only.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    launchCamera(false);
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        new AlertDialog.Builder(this)
                                .setTitle(null)
                                .setMessage(getString(R.string.perission_denied_android_11))
                                .setNegativeButton("OK", null)
                                .create().show();
                    }
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // awaitingReturn is handled once and then cleared. returnType 1 re-evaluates the result
        // dialog against the current storage permission; any other type reloads the grid if access
        // has now been given.
        if (awaitingReturn) {
            awaitingReturn = false;
            if (returnType == 1) {
                if (isStoragePermissionDenied()) {
                    resultDialog.setState(1, false);
                    resultDialog.setTitleText(getString(R.string.title_need_permission_fail));
                    resultDialog.setMessageText(getString(R.string.couldnt_create_file_now));
                    resultDialog.setCancelVisible(false);
                    resultDialog.setButtonText(getString(R.string.confirm_text));
                    resultDialog.confirmListener = null;
                } else {
                    resultDialog.setState(2, false);
                    resultDialog.setTitleText(getString(R.string.thankyou_text));
                    resultDialog.setMessageText(getString(R.string.create_file_now));
                    resultDialog.setCancelVisible(false);
                    resultDialog.setButtonText(getString(R.string.confirm_text));
                    resultDialog.confirmListener = new PermissionGrantedListener(this);
                }
            } else if (!isStoragePermissionDenied()) {
                updateContentView();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On Android 11 and later, a true "hideopenads" preference is used once: it is reset
            // to false and becomes hideOpenAdsPending.
            if (getSharedPreferences("hideopenads", MODE_PRIVATE).getBoolean("hideopenads", false)) {
                hideOpenAdsPending = true;
                SharedPreferences.Editor editor = getSharedPreferences("hideopenads", MODE_PRIVATE).edit();
                editor.putBoolean("hideopenads", false);
                editor.apply();
            }
        }
        // The flag lasts for one start only. When it is set, j on MaxOpenAppManager.a() is set to
        // false and the flag is cleared, so the following start sets j back to true.
        if (hideOpenAdsPending) {
            MaxOpenAppManager.a().j = false;
            hideOpenAdsPending = false;
        } else {
            MaxOpenAppManager.a().j = true;
        }
    }

    public final void updateContentView() {
        // When storage access is denied, only the permission view is shown, with a retry listener,
        // and the import button is hidden. When access is granted, the loading view is shown,
        // getListLocalImage is observed by ImagesObserver, and LoadImagesTask runs on AsyncTask's
        // executor.
        if (isStoragePermissionDenied()) {
            binding.pickLayout.content.permissionView.setOnClickListener(new RetryClickListener(this, 2));
            binding.pickLayout.content.recyclerView.setVisibility(View.GONE);
            binding.pickLayout.content.emptyView.setVisibility(View.GONE);
            binding.pickLayout.content.permissionView.setVisibility(View.VISIBLE);
            binding.pickLayout.content.loadingView.setVisibility(View.GONE);
            binding.pickLayout.importButton.setVisibility(View.GONE);
        } else {
            binding.pickLayout.content.recyclerView.setLayoutManager(new GridLayoutManager(ImageToPdfActivity.this, 3));
            binding.pickLayout.content.recyclerView.setAdapter(sectionAdapter);

            binding.pickLayout.content.recyclerView.setVisibility(View.GONE);
            binding.pickLayout.content.emptyView.setVisibility(View.GONE);
            binding.pickLayout.content.loadingView.setVisibility(View.VISIBLE);
            binding.pickLayout.content.permissionView.setVisibility(View.GONE);

            viewModel.getListLocalImage().observe(this, new ImagesObserver(ImageToPdfActivity.this, 1));
            AsyncTask.execute(new LoadImagesTask(viewModel, 1));
            binding.pickLayout.importButton.setVisibility(View.VISIBLE);
        }
    }

    public void launchCamera(boolean forResult) {
        try {
            // Set before the camera starts, so the next onStart uses the flag up.
            hideOpenAdsPending = true;
            Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            ResolveInfo cameraInfo = null;
            try {
                Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                PackageManager pm = this.getPackageManager();
                // The first activity that resolves the capture intent becomes the target package.
                // If none is found or the query throws, the intent is sent without a package.
                List<ResolveInfo> infosCamera = pm.queryIntentActivities(intentCamera, PackageManager.MATCH_DEFAULT_ONLY);
                if (infosCamera.size() > 0) {
                    cameraInfo = infosCamera.get(0);
                }
            } catch (Exception ignore) {
            }

            if (cameraInfo != null) {
                capture.setPackage(cameraInfo.activityInfo.packageName);
            }
            File filesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            String fileName = String.valueOf(System.currentTimeMillis());

            Uri imageUri;
            // createTempFile creates an empty .jpg whose name starts with the current
            // milliseconds. getUriForFile throws unless a FileProvider with this authority covers
            // the file; any exception is printed and the camera is not started.
            File image = File.createTempFile(fileName, ".jpg", filesDir);
            imageUri = FileProvider.getUriForFile(this, "com.pdfreader.scanner.pdfviewer.provider", image);

            // This content URI string, not a file path, is what onActivityResult later stores as
            // the new image's path.
            cameraImagePath = imageUri.toString();
            capture.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // 2363 is the scan-mode code, whose cancel closes the activity; 2366 is the ordinary
            // code.
            startActivityForResult(capture, forResult ? 2363 : 2366);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showOptionsDialog() {
        // Nothing opens when the list is empty. A name that still has the default prefix is
        // regenerated each time; a custom name is kept, and a null or empty name is replaced with
        // a default.
        if (viewModel.getListImage() != null && viewModel.getListImage().getValue().size() > 0) {
            if (pdfOptions != null && pdfOptions.fileName != null && pdfOptions.fileName.startsWith("Image to pdf_")) {
                pdfOptions.fileName = FileUtils.INSTANCE.getDefaultFileName("Image to pdf_");
            } else if (pdfOptions == null) {
                resetPdfOptions();
            } else if (pdfOptions.fileName == null || pdfOptions.fileName.length() == 0) {
                pdfOptions.fileName = FileUtils.INSTANCE.getDefaultFileName("Image to pdf_");
            }
            PdfOptionsDialog dialog = new PdfOptionsDialog(pdfOptions, this);
            dialog.show(getSupportFragmentManager(), dialog.getTag());
        }
    }

    public void openDoneScreen(PdfOptions pdfOption) {
        if (viewModel.getListImage().getValue() == null || viewModel.getListImage().getValue().size() == 0) {
            return;
        }
        // The options from the dialog replace pdfOptions, and the image paths are copied in the
        // order of the view-model list.
        pdfOptions = pdfOption;
        final ArrayList<String> selectedImageList = new ArrayList<>();

        Intent intent = new Intent(ImageToPdfActivity.this, ImageToPdfDoneActivity.class);

        for (ImageData image : viewModel.getListImage().getValue()) {
            selectedImageList.add(image.getMImagePath());
        }

        pdfOptions.imagePaths = selectedImageList;
        // The whole PdfOptions object, paths included, goes as JSON in the pdfOption extra. The
        // result returns to onActivityResult under code 10000.
        String options = new Gson().toJson(pdfOptions);
        intent.putExtra("pdfOption", options);
        startActivityForResult(intent, 10000);
    }

    //update total image
    @SuppressLint("SetTextI18n")
    public final void updateImportCount() {
        // The count stays 0 until sectionAdapter exists. After that it is sectionIndexes.size(),
        // so three entries show the import_file text followed by " (3)".
        int count = 0;
        if (sectionAdapter != null) {
            count = sectionAdapter.sectionIndexes.size();
        }
        binding.pickLayout.importButton.setText(getString(R.string.import_file) + " (" + count + ")");
    }


    /**
     * callback
     */
    public interface ImageToPdfListener {
    }

}
