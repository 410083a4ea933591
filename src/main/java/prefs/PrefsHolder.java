package prefs;

import android.content.SharedPreferences;

/**
 * The PDF editor's preferences, set by the older EditPdfActivity when it starts.
 */
public final class PrefsHolder {
    public static SharedPreferences prefs;

    private PrefsHolder() {
    }
}
