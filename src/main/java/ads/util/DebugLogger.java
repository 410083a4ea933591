package ads.util;

import android.util.Log;

public final class DebugLogger {

    /**
     * str3 is the log tag; the message is str, str1 and str2 joined in order.
     */
    public static void logDebug(String str, String str1, String str2, String str3) {
        Log.d(str3, str + str1 + str2);
    }
}
