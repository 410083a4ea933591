package nativeads;

import android.view.View;
import android.widget.FrameLayout;

import com.google.ads.pro.callback.LoadAdsCallback;

/** Shows the native ad's container once an ad has loaded and hides it when none loads. */
public final class NativeAdListener extends LoadAdsCallback {
    private final FrameLayout container;

    public NativeAdListener(FrameLayout container) {
        this.container = container;
    }

    @Override
    public void onLoadSuccess() {
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadFailed(String message) {
        container.setVisibility(View.GONE);
    }
}
