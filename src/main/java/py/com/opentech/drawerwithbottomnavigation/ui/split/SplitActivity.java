package py.com.opentech.drawerwithbottomnavigation.ui.split;

import firebase.FirebaseApp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pdfreader.scanner.pdfviewer.R;

import analytics.AnalyticsHolder;

import java.util.LinkedHashMap;

import runtime.Intrinsics;

/**
 * Host activity for the split flow; it logs one start event each time it is created.
 */
public final class SplitActivity extends AppCompatActivity {
    public SplitActivity() {
        super();
        new LinkedHashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_split);
        // Lazily create the shared analytics instance
        if (AnalyticsHolder.analytics == null) {
            // The second null check inside the lock keeps two threads from each creating an
            // analytics instance.
            synchronized (AnalyticsHolder.lock) {
                if (AnalyticsHolder.analytics == null) {
                    FirebaseApp app = FirebaseApp.getInstance();
                    app.checkNotDeleted();
                    AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(app.applicationContext);
                }
            }
        }
        FirebaseAnalytics analytics = AnalyticsHolder.analytics;
        // Fails fast if the holder is still null after the lazy initialisation.
        Intrinsics.checkNotNull(analytics);
        analytics.logEvent("Start_Split", null);
    }
}
