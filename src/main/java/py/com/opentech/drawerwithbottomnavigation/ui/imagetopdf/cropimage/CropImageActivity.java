/*
 * Lets the user crop an image file whose path arrives in the intent. The path becomes a content
 * URI that the crop view loads asynchronously, and each toolbar button gets a listener built from
 * this activity and a small integer code. startCrop saves the cropped image as a JPEG into a fresh
 * temp file and records that file's path in outputPath. The result comes back through the crop
 * complete listener registered in onCreate. Back always cancels with RESULT_CANCELED, and a native
 * ad is loaded into the binding's container from a shared, lazily created ads manager.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.imagetopdf.cropimage;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.pdfreader.scanner.pdfviewer.R;

import ads.AdsManager;

import base.BaseActivity;
import py.com.opentech.drawerwithbottomnavigation.ui.base.BaseViewModel;

import bindings.CropImageBinding;

import cropcallbacks.CropCompleteListener;

import cropimage.CropImageViewModel;

import io.CropBackClickListener;
import io.CropClickListener;
import io.DrawClickListener;
import io.FlipClickListener;
import io.RotateClickListener;
import io.TextActionClickListener;

import java.io.File;
import java.io.IOException;

import nativeads.NativeAdListener;

public class CropImageActivity extends BaseActivity {

    /**
     * Fallback for adapterPosition when the intent has no "AdapterPosition" extra.
     */
    public static final int DEFAULT_CODE = 0;
    public CropImageBinding binding;
    /**
     * Content URI built from the intent's file path; the crop view loads from this URI, not from
     * the raw path.
     */
    public Uri imageUri;
    public int adapterPosition = DEFAULT_CODE;
    /**
     * Path of the most recent temp JPEG that startCrop asked the crop view to write; stays empty
     * until the first crop.
     */
    public String outputPath = "";
    public boolean pending = false;

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_crop_image;
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(CropImageViewModel.class);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The image must come as a file path under "data_image_path"; the position extra read
        // below is optional.
        String imagePath = getIntent().getStringExtra("data_image_path");

        System.out.println("------------------------" + imagePath);
        if (imagePath == null) {
            // With no path, nothing is bound: binding stays null and no listener or ad is set up.
            return;
        }
        try {
            // getUriForFile throws IllegalArgumentException for a file outside the roots
            // configured for this authority, and the catch turns that into the same early return.
            imageUri = FileProvider.getUriForFile(
                    this,
                    "com.pdfreader.scanner.pdfviewer.provider",
                    new File(imagePath));
            adapterPosition = getIntent().getIntExtra("AdapterPosition", DEFAULT_CODE);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // viewDataBinding is inherited from BaseActivity and is cast to the crop screen's binding
        // type.
        binding = (CropImageBinding) viewDataBinding;
        binding.btnBack.setOnClickListener(new CropBackClickListener(this, 1));
        binding.toolbarNameTv.setText(getString(R.string.crop_image_title));
        // The completion listener is attached before the image loads, so any later save requested
        // by startCrop reports back through it.
        binding.cropImageView.setOnCropImageCompleteListener(new CropCompleteListener(this));
        binding.cropImageView.setImageUriAsync(imageUri);
        binding.draw.setOnClickListener(new DrawClickListener(this, 2));
        binding.rotate.setOnClickListener(new RotateClickListener(this, 1));
        binding.flip.setOnClickListener(new FlipClickListener(this, 2));
        binding.crop.setOnClickListener(new CropClickListener(this, 1));
        binding.rlTextAction.setOnClickListener(new TextActionClickListener(this, 1));

        FrameLayout container = binding.container;
        // Lazily create the shared ads manager.
        if (AdsManager.instance == null) {
            // Second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized (AdsManager.class) {
                if (AdsManager.instance == null) {
                    AdsManager.instance = new AdsManager();
                }
            }
        }
        AdsManager adsManager = AdsManager.instance;
        adsManager.loadNativeAd(this, container, "ID_Native_Convert_Crop", new NativeAdListener(container), 6, true);
    }

    public final void startCrop() {
        try {
            // The nanoTime prefix and the random suffix added by createTempFile give every crop
            // its own file. If getExternalFilesDir returns null, createTempFile falls back to the
            // default temp directory.
            File tmpFile = File.createTempFile(
                    String.valueOf(System.nanoTime()),
                    ".jpg", getBaseContext().getExternalFilesDir(
                            Environment.DIRECTORY_PICTURES));

            // Set before the save starts, so outputPath already names the target file when the
            // completion callback runs.
            outputPath = tmpFile.getPath();
            // A crop complete listener must be set before saving, or this throws.
            binding.cropImageView.saveCroppedImageAsync(Uri.fromFile(tmpFile), Bitmap.CompressFormat.JPEG, 90);
        } catch (IOException e) {
            // If the temp file cannot be created, no crop is requested and the user is told.
            e.printStackTrace();
            Toast.makeText(this, "Crop failed", Toast.LENGTH_SHORT).show();
        }
    }
}
