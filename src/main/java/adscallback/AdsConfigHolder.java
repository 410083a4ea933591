package adscallback;

import kotlin.jvm.functions.Function0;

/** What a screen does once its ad is over (closed, failed or not shown). */
public final class AdsConfigHolder {
    public final Function0<?> onAdsFinished;

    public AdsConfigHolder(Function0<?> onAdsFinished) {
        this.onAdsFinished = onAdsFinished;
    }
}
