// Stand-in for Google Play Billing's purchase (not served); see README, "Stand-ins".
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    private final String productId;
    private final String orderId;

    public Purchase(String productId, String orderId) {
        this.productId = productId;
        this.orderId = orderId;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public String getOrderId() {
        return orderId;
    }
}
