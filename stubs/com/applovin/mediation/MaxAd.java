// Stand-in for AppLovin MAX's ad (the SDK is not served); see README, "Stand-ins".
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    String getNetworkName();

    /** Revenue of the impression in US dollars. */
    double getRevenue();
}
