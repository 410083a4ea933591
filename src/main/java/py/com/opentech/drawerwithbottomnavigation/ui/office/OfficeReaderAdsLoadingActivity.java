/*
 * Sits between an incoming intent and OfficeReaderActivity. onCreate sets Remote Config to a
 * 60-second minimum fetch interval and wires the permission button, and requestStoragePermission
 * checks storage access, asking for it or showing a settings dialog when it is missing. Once
 * access is granted, init loads ads through the shared AdsManager when a network is available;
 * offline, it waits three seconds and calls launchOfficeReader, which forwards the intent's data
 * URI. The permissionPending flag links a trip to the settings screen with a re-check in onResume.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.office;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import handlers.PermissionDialogNegativeListener;
import handlers.PermissionSettingsPositiveListener;
import handlers.UpdateButtonClickListener;
import handlers.UpdateDismissListener;
import handlers.AdsLoadingHelper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pdfreader.scanner.pdfviewer.R;

import ads.AdsManager;
import ads.AdsLoadCallback;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import adscallback.AdsConfigHolder;
import common.NetworkUtils;

import listeners.PermissionRequestClickListener;

import com.orhanobut.hawk.Hawk;

import runnables.ActivityFinisher;

import py.com.opentech.drawerwithbottomnavigation.model.PushUpdate;
import py.com.opentech.drawerwithbottomnavigation.ui.components.office.OfficeReaderActivity;

public final class OfficeReaderAdsLoadingActivity extends AppCompatActivity {
    /**
     * Maps view ids to views already found by findCachedViewById; only successful lookups are
     * stored, so the map never holds null values.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public FirebaseRemoteConfig remoteConfig;
    /**
     * When true, the next onResume clears it and runs requestStoragePermission again, giving one
     * retry each time it is set.
     */
    public boolean permissionPending;
    /**
     * Request code passed to requestPermissions below API 30 and matched in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_WRITE_STORAGE = 1;

    /**
     * Stores a true from_other_app flag in Hawk and starts OfficeReaderActivity in a fresh task
     * with the same data URI this activity received. The ActivityFinisher is posted to the main
     * looper to run one second later, not run at once.
     */
    public static final void launchOfficeReader(OfficeReaderAdsLoadingActivity activity) {
        Hawk.put("from_other_app", true);
        Intent intent = new Intent(activity, OfficeReaderActivity.class);
        intent.setData(activity.getIntent().getData());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        new Handler(Looper.getMainLooper()).postDelayed(new ActivityFinisher(activity, 2), 1000L);
    }

    /**
     * Calls init at once when access is already granted; otherwise init is reached later, through
     * onRequestPermissionsResult or, after the settings dialog, through onResume when
     * permissionPending is set.
     */
    public final void requestStoragePermission() {
        boolean isPermissionGranted;
        // On API 30 and above, the check is only for all-files access. Below that, both read and
        // write must be granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            isPermissionGranted = Environment.isExternalStorageManager();
        } else {
            isPermissionGranted = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
        }
        if (isPermissionGranted) {
            init();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Only the write permission is requested, so onRequestPermissionsResult checks a
            // single grant entry.
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, REQUEST_WRITE_STORAGE);
        } else {
            try {
                View dialogView = getLayoutInflater().inflate(R.layout.dialog_request_permission, null);
                String model = Build.MODEL;
                String msg;
                Intent intent;
                // These devices need the app details screen to grant all-files access
                if (!model.contains("SM-A032")) {
                    msg = "Access to read all PDF file in your device";
                    intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                } else {
                    msg = "Access manage all file permission to read all PDF file.\n\nOK -> Permissions -> Storage->\n-> Allow management of all files -> Allow";
                    intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                }
                // OK passes the chosen settings intent to PermissionSettingsPositiveListener and
                // Cancel goes to PermissionDialogNegativeListener; the dialog stays cancelable, so
                // back or an outside tap also closes it.
                AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle("PDFReader").setMessage(msg).setView(dialogView).setPositiveButton("OK", new PermissionSettingsPositiveListener(intent, this)).setNegativeButton("Cancel", new PermissionDialogNegativeListener(this)).create();
                alertDialog.show();
            } catch (Exception e) {
                // Reached if inflating or showing the dialog throws; the general application
                // settings list opens with no explanation shown.
                Intent intent2 = new Intent();
                intent2.setAction("android.settings.APPLICATION_SETTINGS");
                startActivity(intent2);
            }
        }
    }

    /**
     * On the network path, control passes to AdsLoadCallback and launchOfficeReader is not called
     * here; offline, the reader starts after a fixed delay with no ad step.
     */
    public final void init() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            AdsLoadingHelper adsLoadingHelper = new AdsLoadingHelper(this);
            // Double-checked creation: the outer check skips locking once the manager exists, and
            // the inner check under the class lock stops two threads from each creating one.
            if (AdsManager.instance == null) {
                synchronized (AdsManager.class) {
                    if (AdsManager.instance == null) {
                        AdsManager.instance = new AdsManager();
                    }
                }
            }
            AdsManager adsManager = AdsManager.instance;
            adsManager.load(this, new AdsLoadCallback(adsManager, this, new AdsConfigHolder(adsLoadingHelper)));
            return;
        }
        // 3000 ms with 100 ms ticks gives about 30 ticks, each a no-op; only onFinish acts.
        new CountDownTimer(3000, 100L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                OfficeReaderAdsLoadingActivity.launchOfficeReader(OfficeReaderAdsLoadingActivity.this);
            }
        }.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        this.remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // A fetch within 60 seconds of the last successful one is served from the cached values
        // rather than the network.
        settingsBuilder.setMinimumFetchIntervalInSeconds(60L);
        FirebaseRemoteConfigSettings settings = settingsBuilder.build();
        // Settings are submitted before the defaults are set and before fetchAndActivate is called.
        this.remoteConfig.setConfigSettingsAsync(settings);
        this.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        // Registered with this activity, so the Tasks API drops the listener when the activity
        // stops and a late fetch result is then ignored.
        this.remoteConfig.fetchAndActivate().addOnCompleteListener(this, new PushUpdateConfigListener(this, this));
        ((AppCompatTextView) findCachedViewById(R.id.btn_permission_office)).setOnClickListener(new PermissionRequestClickListener(this, 2));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_WRITE_STORAGE) {
            // An empty grantResults counts as a denial. A denial shows the permission layout so the
            // user can retry.
            if (!(grantResults.length == 0) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                init();
                return;
            } else {
                ((FrameLayout) findCachedViewById(R.id.layout_permission_office)).setVisibility(View.VISIBLE);
                return;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the re-check, so a later resume does not repeat it unless the
        // flag is set again.
        if (this.permissionPending) {
            this.permissionPending = false;
            requestStoragePermission();
        }
    }

    /**
     * Shows a non-cancelable dialog with a transparent window background and fills the version
     * text, which is set to null when appUpdateInfo is null. Every exception is swallowed,
     * including the one requireNonNull throws for a missing window, which stops before show.
     */
    public final void showForceUpdateDialog(final Activity activity, final PushUpdate appUpdateInfo) {
        try {
            android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(activity);
            LayoutInflater inflater = activity.getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.dialog_force_update_layout, null);
            dialogBuilder.setView(dialogView);
            Button button = (AppCompatButton) dialogView.findViewById(R.id.update);
            AppCompatTextView appCompatTextView = (AppCompatTextView) dialogView.findViewById(R.id.version);
            if (appCompatTextView != null) {
                appCompatTextView.setText(appUpdateInfo != null ? appUpdateInfo.getVersionName() : null);
            }
            android.app.AlertDialog finalDialog = dialogBuilder.create();
            finalDialog.setCancelable(false);
            Window window = finalDialog.getWindow();
            Objects.requireNonNull(window);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            finalDialog.show();
            button.setOnClickListener(new UpdateButtonClickListener(activity, appUpdateInfo));
        } catch (Exception e) {
        }
    }

    /**
     * Fills the title from getDes1 and the version from getVersionName, both null when
     * appUpdateInfo is null. Each view is null-checked, so a layout missing one still shows. The
     * dismiss listener gets this activity rather than context, and exceptions are swallowed.
     */
    public final void showUpdateBottomSheet(final Context context, final PushUpdate appUpdateInfo) {
        try {
            BottomSheetDialog dialog = new BottomSheetDialog(context);
            dialog.setContentView(R.layout.bottom_sheet_update_app_dialog_layout);
            AppCompatTextView tittle = (AppCompatTextView) dialog.findViewById(R.id.tittle);
            AppCompatTextView version = (AppCompatTextView) dialog.findViewById(R.id.version);
            AppCompatTextView btnUpdate = (AppCompatTextView) dialog.findViewById(R.id.btnUpdate);
            if (tittle != null) {
                tittle.setText(appUpdateInfo != null ? appUpdateInfo.getDes1() : null);
            }
            if (version != null) {
                version.setText(appUpdateInfo != null ? appUpdateInfo.getVersionName() : null);
            }
            if (btnUpdate != null) {
                btnUpdate.setOnClickListener(new UpdateButtonClickListener(context, appUpdateInfo));
            }
            dialog.setOnDismissListener(new UpdateDismissListener(this));
            dialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Returns the cached view, or looks it up with findViewById and caches it when found. A
     * missing id returns null and is not cached, so each later call repeats the lookup.
     */
    public View findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            View found = findViewById(id);
            if (found != null) {
                viewCache.put(id, found);
                view = found;
            } else {
                view = null;
            }
        }
        return view;
    }
}
