package ads.util;

import android.util.Log;

import com.google.ads.pro.callback.ShowAdsCallback;

public final class AdFailureReporter {

    /**
     * Logs str, str1 and str2 under tag str3, then passes str4 to onShowFailed. showAdsCallback
     * must not be null.
     */
    public static void logAndReportFailure(String str, String str1, String str2, String str3, ShowAdsCallback showAdsCallback, String str4) {
        Log.d(str3, str + str1 + str2);
        showAdsCallback.onShowFailed(str4);
    }
}
