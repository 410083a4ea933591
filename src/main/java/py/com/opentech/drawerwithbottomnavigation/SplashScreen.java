/*
 * Counts each creation of this screen in the persisted openAppCount, then asks the shared
 * AdsManager to show an ad with a callback. When that callback runs and the launching intent
 * carries a data Uri, it sets from_other_app and opens PdfViewerActivity on that Uri in a fresh
 * task; without a Uri it only shows a toast.
 */
package py.com.opentech.drawerwithbottomnavigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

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

import py.com.opentech.drawerwithbottomnavigation.ui.components.pdf.PdfViewerActivity;

/**
 * Splash screen that shows an ad before opening a file passed in from another app.
 */
public final class SplashScreen extends AppCompatActivity {

    private final Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("ninhnau", "in Splash");
        setContentView(R.layout.activity_splash_screen);

        // Hawk returns the default 0 when the key is absent, so the first run stores 1; the count
        // rises before the ad, whether or not the callback later runs.
        Integer cntOpenApp = Hawk.get("openAppCount", 0);
        cntOpenApp += 1;
        Hawk.put("openAppCount", cntOpenApp);

        Function0<Unit> onAdsFinished = () -> {
            if (SplashScreen.this.getIntent().getData() != null) {
                Activity activity = SplashScreen.this;
                Hawk.put("from_other_app", Boolean.TRUE);
                Intent intent = new Intent(activity, PdfViewerActivity.class);
                intent.setData(activity.getIntent().getData());
                // CLEAR_TASK with NEW_TASK discards the existing task, so the viewer becomes its
                // root and Back leaves the app instead of returning here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
            } else {
                Toast.makeText(SplashScreen.this, "Can't open this file", Toast.LENGTH_SHORT).show();
            }
            return Unit.INSTANCE;
        };

        if (AdsManager.instance == null) {
            synchronized (AdsManager.class) {
                if (AdsManager.instance == null) {
                    AdsManager.instance = new AdsManager();
                }
            }
        }
        AdsManager ads = AdsManager.instance;
        // The lambda reaches the ad code only through AdsConfigHolder and AdsLoadCallback, which
        // decide when it runs.
        AdsConfigHolder configHolder = new AdsConfigHolder(onAdsFinished);
        ads.showAd(this, new AdsLoadCallback(ads, this, configHolder));
    }


}
