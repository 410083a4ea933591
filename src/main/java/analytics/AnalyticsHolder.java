package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The one FirebaseAnalytics of the older screens, made by the first caller that needs it (under
 * lock).
 */
public final class AnalyticsHolder {
    public static volatile FirebaseAnalytics analytics;
    public static final Object lock = new Object();

    private AnalyticsHolder() {
    }
}
