/*
 * Shows the merge screen layout and, on each creation, logs a "Start_Merge" Firebase Analytics
 * event with no extra parameters, so every opening of the screen is counted.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.merge;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import py.com.opentech.drawerwithbottomnavigation.R;

public final class MergePdfActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_merge_pdf);
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        analytics.logEvent("Start_Merge", null);
    }


}
