// Stand-in for the older ads SDK's splash ads (the SDK is not served); see README, "Stand-ins".
// Only the flag the open-app manager reads: with no ad network here no splash ad is showing.
package ads;

public final class SplashAds {
    public static volatile boolean isShowingAds = false;

    private SplashAds() {
    }
}
