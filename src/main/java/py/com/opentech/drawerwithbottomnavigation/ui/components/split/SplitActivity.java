/*
 * Hosts the split screen: each time the activity is created, including after recreation, it
 * inflates activity_split and logs a Start_Split analytics event with no parameters.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.split;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import py.com.opentech.drawerwithbottomnavigation.R;

public final class SplitActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_split);
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        analytics.logEvent("Start_Split", null);
    }
}
