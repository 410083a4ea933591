package g8;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The shared analytics instance of the older screens (Firebase.analytics): a holds it once made,
 * b is the lock its callers create it under.
 */
public final class a_2 {
    public static volatile FirebaseAnalytics a;
    public static final Object b = new Object();

    private a_2() {
    }
}
