package lp;

import com.google.ads.pro.callback.ShowAdsCallback;

import kotlin.jvm.functions.Function0;

/** Runs the next step once the interstitial is over: closed, or not shown at all. */
public final class AdCallbackWrapper extends ShowAdsCallback {
    private final Function0<?> next;

    public AdCallbackWrapper(Function0<?> next) {
        this.next = next;
    }

    @Override
    public void onShowFailed(String message) {
        next.invoke();
    }

    @Override
    public void onAdClosed() {
        next.invoke();
    }
}
