// Stand-in for the older ads SDK's application state (the SDK is not served); see README,
// "Stand-ins". Only the flag the open-app manager reads: set it to skip the next automatic
// open-app ad.
package app;

public final class ApplicationContext {
    public static volatile boolean skipAutoShowAppOpenAd = false;

    private ApplicationContext() {
    }
}
