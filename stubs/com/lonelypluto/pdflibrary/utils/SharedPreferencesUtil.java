// Stand-in for the MuPDF wrapper library's preferences helper (com.lonelypluto.pdflibrary, not
// served); see README, "Stand-ins". The editor only initialises it.
package com.lonelypluto.pdflibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("pdflibrary", Context.MODE_PRIVATE);
    }
}
