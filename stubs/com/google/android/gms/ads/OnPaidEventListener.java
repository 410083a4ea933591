// Stand-in for Google Mobile Ads' paid-event listener; see README, "Stand-ins".
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
