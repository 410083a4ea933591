// Stand-in for the ads SDK's revenue tracker (the SDK is not served); see README, "Stand-ins".
// It logs each paid impression to Firebase Analytics, as the SDK's callers expect.
package revenue;

import android.content.Context;
import android.os.Bundle;

import com.applovin.mediation.MaxAd;
import com.google.android.gms.ads.AdValue;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class AdRevenueTracker {
    private AdRevenueTracker() {
    }

    public static void trackAdRevenue(Context context, AdValue adValue, String adUnitId) {
        log(context, adValue.getValueMicros() / 1_000_000.0, adValue.getCurrencyCode(), adUnitId);
    }

    public static void trackMaxRevenue(Context context, MaxAd ad) {
        log(context, ad.getRevenue(), "USD", ad.getAdUnitId());
    }

    private static void log(Context context, double value, String currency, String adUnitId) {
        Bundle bundle = new Bundle();
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, value);
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        bundle.putString("ad_unit_id", adUnitId);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.AD_IMPRESSION, bundle);
    }
}
