// Stand-in for the ads SDK's ad-free check (the SDK is not served); see README, "Stand-ins".
// The app is ad free once a subscription is bought, as the billing stand-in tells.
package premium;

import com.brinedor.purchase.PurchaseUtils;

public final class AdFreeChecker {
    private AdFreeChecker() {
    }

    public static boolean isAdFree() {
        return PurchaseUtils.isPurchased();
    }
}
