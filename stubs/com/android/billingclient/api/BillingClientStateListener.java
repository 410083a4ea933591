// Stand-in for Google Play Billing's connection listener (not served); see README, "Stand-ins".
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
