// Stands in for Google Play Billing's Purchase.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;

public class Purchase {

    public interface PurchaseState {
        int PURCHASED = 1;
    }

    private final String orderId;
    private final String sku;
    private final String purchaseToken;

    Purchase(String orderId, String sku, String purchaseToken) {
        this.orderId = orderId;
        this.sku = sku;
        this.purchaseToken = purchaseToken;
    }

    public String getOrderId() {
        return orderId;
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(Collections.singletonList(sku));
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    /**
     * Always PURCHASED; Play Billing can also report PENDING.
     */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }
}
