// Stand-in for the older billing helper of the ads/billing SDK (not served); see README,
// "Stand-ins". The purchase state comes from the billing stand-in (PurchaseUtils): unpaid unless a
// test's own call sets a purchase.
package premium;

import com.brinedor.purchase.PurchaseUtils;

public final class PremiumChecker {
    private static volatile PremiumChecker instance;

    private PremiumChecker() {
    }

    public static PremiumChecker getInstance() {
        if (instance == null) {
            synchronized (PremiumChecker.class) {
                if (instance == null) {
                    instance = new PremiumChecker();
                }
            }
        }
        return instance;
    }

    public boolean isPremium() {
        return PurchaseUtils.isPurchased();
    }
}
