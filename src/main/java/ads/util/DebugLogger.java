package ads.util;

import android.util.Log;

public final class DebugLogger {

    /**
     * tag is the log tag; the message is prefix, value and suffix joined in order.
     */
    public static void logDebug(String prefix, String value, String suffix, String tag) {
        Log.d(tag, prefix + value + suffix);
    }
}
