/*
 * Either closes at once when the app already has a task, or asks the shared AdsManager to show an
 * ad with a callback that opens HomeActivity. The callback increments the persisted openAppCount,
 * sets isFirstOpenFileInSession to true and starts HomeActivity in a cleared task before
 * finishing, so the count and flag change only when the ad code invokes it.
 */
package py.com.opentech.drawerwithbottomnavigation;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdsLoadCallback;
import ads.AdsManager;

import adscallback.AdsConfigHolder;

import com.pdfreader.scanner.pdfviewer.R;

import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import com.orhanobut.hawk.Hawk;

import py.com.opentech.drawerwithbottomnavigation.ui.components.HomeActivity;

/**
 * Launcher splash screen that shows an ad before opening the home screen.
 */
public final class SplashScreenMainLauncher extends AppCompatActivity {

    private final Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        Log.d("ninhnau", "in Splash main launcher");

        Function0<Unit> onAdsFinished = () -> {
            // A missing key reads as 0, and a stored 4 becomes 5; incrementing here, unlike in
            // SplashScreen, skips launches that close early.
            Integer cntOpenApp = Hawk.get("openAppCount", 0);
            cntOpenApp += 1;
            Hawk.put("openAppCount", cntOpenApp);
            // Set back to true on each launch that passes through this screen.
            Hawk.put("isFirstOpenFileInSession", Boolean.TRUE);
            SplashScreenMainLauncher.this.startActivity(
                    new Intent(
                            SplashScreenMainLauncher.this,
                            HomeActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
            );
            // Finishing keeps the splash out of the back stack of the new task.
            SplashScreenMainLauncher.this.finish();
            return Unit.INSTANCE;
        };

        // When the app already has a task, a launcher MAIN intent just closes this activity and
        // returns the user to the existing task without a second ad. Any other intent shows the
        // ad and navigates.
        Intent intent = getIntent();
        String intentAction = intent.getAction();
        // The null check on the action keeps equals from being called on null; if any of the three
        // conditions fails, the ad path runs instead.
        if (!isTaskRoot() && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intentAction != null && intentAction.equals(Intent.ACTION_MAIN)) {
            finish();
        } else {
            if (AdsManager.instance == null) {
                synchronized (AdsManager.class) {
                    if (AdsManager.instance == null) {
                        AdsManager.instance = new AdsManager();
                    }
                }
            }
            AdsManager ads = AdsManager.instance;
            AdsConfigHolder configHolder = new AdsConfigHolder(onAdsFinished);
            ads.showAd(this, new AdsLoadCallback(ads, this, configHolder));
        }
    }

    public static final int LAUNCH_FLAGS = 0;

}
