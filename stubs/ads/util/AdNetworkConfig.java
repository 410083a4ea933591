// Stand-in for the ads SDK's network setting (the SDK is not served); see README, "Stand-ins".
// There is no ads remote config here, so the network is the SDK's default, AdMob (whose
// stand-in loads nothing).
package ads.util;

public final class AdNetworkConfig {
    private AdNetworkConfig() {
    }

    /** "admob" or "max". */
    public static String getAdNetwork() {
        return "admob";
    }
}
