package nativeads;

import com.brinedor.ads.AdsUtils;

/** The native ad layouts by style number, kept by the ads SDK (AdsUtils). */
public final class NativeAdLayoutRegistry {
    private static final NativeAdLayoutRegistry INSTANCE = new NativeAdLayoutRegistry();

    private NativeAdLayoutRegistry() {
    }

    public static NativeAdLayoutRegistry getInstance() {
        return INSTANCE;
    }

    public void register(int style, int layout, boolean showShimmer) {
        AdsUtils.addStyleNative(style, layout);
    }
}
