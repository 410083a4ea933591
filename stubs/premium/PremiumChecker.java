// Stand-in for the older billing helper of the ads/billing SDK (not served); see README,
// "Stand-ins". One instance holds the billing client, the product ids and the screen's purchase
// callback. The purchase state and prices come from the billing stand-in (PurchaseUtils): unpaid
// and no price unless a test's own call sets a purchase.
package premium;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.brinedor.purchase.PurchaseUtils;

import java.util.List;

import purchase.PurchaseCallback;

public final class PremiumChecker {
    private static volatile PremiumChecker instance;

    public Context context;
    public List<String> inAppSkus;
    public List<String> subsSkus;
    public BillingClient billingClient;
    public PurchaseCallback purchaseCallback;

    /** Tells each purchase result to the current purchase callback. */
    public final PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, purchases) -> {
        PurchaseCallback callback = purchaseCallback;
        if (callback == null) {
            return;
        }
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                callback.onPurchased(purchase.getProducts().get(0), purchase.getOrderId());
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            callback.onCancelled();
        } else {
            callback.onError(billingResult.getDebugMessage());
        }
    };

    public final BillingClientStateListener stateListener = new BillingClientStateListener() {
        @Override
        public void onBillingSetupFinished(BillingResult billingResult) {
            Log.d("PremiumChecker", "billing setup: " + billingResult.getDebugMessage());
        }

        @Override
        public void onBillingServiceDisconnected() {
            Log.d("PremiumChecker", "billing service disconnected");
        }
    };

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

    public String getPrice(String productId) {
        return PurchaseUtils.getPrice(productId);
    }

    public boolean isPurchased() {
        return PurchaseUtils.isPurchased();
    }

    public boolean isPremium() {
        return isPurchased();
    }

    /** Starts buying the product; the result comes to purchaseCallback. */
    public void purchase(Activity activity, String productId) {
        PurchaseUtils.buy(activity, productId);
    }
}
