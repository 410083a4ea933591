package py.com.opentech.drawerwithbottomnavigation.ui.merge;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pdfreader.scanner.pdfviewer.R;

import java.util.LinkedHashMap;

import tracking.AnalyticsHolder;

/**
 * Entry activity of the merge flow. It logs a Start_Merge analytics event on every creation.
 */
public final class MergePdfActivity extends AppCompatActivity {

    public MergePdfActivity() {
        super();
        new LinkedHashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_merge_pdf);
        FirebaseAnalytics current = AnalyticsHolder.analytics;
        // Lazily create the shared analytics instance.
        if (AnalyticsHolder.analytics == null) {
            // Locks on AnalyticsHolder.lock with a second check, so concurrent first calls create
            // only one instance.
            synchronized (AnalyticsHolder.lock) {
                if (AnalyticsHolder.analytics == null) {
                    a8.d firebaseApp = a8.d.b();
                    firebaseApp.a();
                    AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(firebaseApp.a);
                }
            }
        }
        FirebaseAnalytics analytics = AnalyticsHolder.analytics;
        // Runs on each onCreate, including recreation after a configuration change, so the event
        // can repeat.
        analytics.a.zzy("Start_Merge", (Bundle) null);
    }


}
