// Stand-in for AppLovin MAX's revenue listener (the SDK is not served); see README, "Stand-ins".
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
