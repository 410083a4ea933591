// Stand-in for Google Mobile Ads' ad request; see README, "Stand-ins".
package com.google.android.gms.ads;

public class AdRequest {
    /** The code the SDK gives when no ad could be had. */
    public static final int ERROR_CODE_NO_FILL = 3;

    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
