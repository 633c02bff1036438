package com.android.billingclient.api;

import java.util.Collections;

/** Test code's only way to make the user paid: puts an acknowledged, purchased subscription into the billing stand-in. */
public final class TestPurchases {
    private TestPurchases() {
    }

    public static void add(String productId) {
        BillingClient.purchases.add(new Purchase(Collections.singletonList(productId),
                Purchase.PurchaseState.PURCHASED, "token-" + productId, System.currentTimeMillis(), true));
    }

    public static void clear() {
        BillingClient.purchases.clear();
    }
}
