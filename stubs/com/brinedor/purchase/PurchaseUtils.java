// Stand-in for the billing library wrapper (billing is not rebuilt here); see README,
// "Stand-ins". It answers unpaid: buy() starts no purchase, and only a test's own call to
// setPurchasedForTest marks a product as bought.
package com.brinedor.purchase;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PurchaseUtils {
    private static final List<String> subscriptionIds = new ArrayList<>();
    private static final Set<String> purchased = new HashSet<>();

    private PurchaseUtils() {
    }

    public static void addSubscriptionId(List<String> ids) {
        subscriptionIds.addAll(ids);
    }

    public static List<String> getSubscriptionIds() {
        return subscriptionIds;
    }

    /** No store here: no price is known. */
    public static String getPrice(String productId) {
        return "";
    }

    public static void buy(Activity activity, String productId) {
    }

    public static boolean isPurchased() {
        for (String id : subscriptionIds) {
            if (purchased.contains(id)) return true;
        }
        return false;
    }

    public static void setActionPurchase(Function0<Unit> onPurchased, Function0<Unit> onNotYet) {
        if (isPurchased()) {
            onPurchased.invoke();
        } else {
            onNotYet.invoke();
        }
    }

    /** For tests only: marks a product as bought, as a store would after a purchase. */
    public static void setPurchasedForTest(String productId, boolean bought) {
        if (bought) purchased.add(productId); else purchased.remove(productId);
    }
}
