// Stand-in for Google Mobile Ads' load error; see README, "Stand-ins".
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
