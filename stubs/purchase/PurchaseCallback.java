// Stand-in for the older billing helper's purchase callback (part of the ads/billing SDK, not
// served); see README, "Stand-ins". PremiumChecker tells the result of a purchase through it.
package purchase;

public interface PurchaseCallback {
    void onPurchased(String productId, String orderId);

    void onError(String error);

    void onCancelled();
}
