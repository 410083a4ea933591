package ads.util;

import android.util.Log;

import com.google.ads.pro.callback.ShowAdsCallback;

public final class AdFailureReporter {

    /**
     * Logs prefix, value and suffix under tag, then passes failureMessage to onShowFailed.
     * showAdsCallback must not be null.
     */
    public static void logAndReportFailure(String prefix, String value, String suffix, String tag, ShowAdsCallback showAdsCallback, String failureMessage) {
        Log.d(tag, prefix + value + suffix);
        showAdsCallback.onShowFailed(failureMessage);
    }
}
