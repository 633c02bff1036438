// Stand-in for Google Play Billing (not served here; answers UNPAID): a purchase. The stand-in never makes one; only test code
// (same package, under src/test) creates them and puts them in BillingClient.purchases.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class Purchase {
    private final List<String> products;
    private final int purchaseState;
    private final String purchaseToken;
    private final long purchaseTime;
    private final boolean acknowledged;

    Purchase(List<String> products, int purchaseState, String purchaseToken, long purchaseTime,
             boolean acknowledged) {
        this.products = new ArrayList<>(products);
        this.purchaseState = purchaseState;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
        this.acknowledged = acknowledged;
    }

    public List<String> getProducts() {
        return products;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    @Override
    public String toString() {
        return "Purchase{" + products + ", state=" + purchaseState + ", acknowledged=" + acknowledged + "}";
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {
        }
    }
}
