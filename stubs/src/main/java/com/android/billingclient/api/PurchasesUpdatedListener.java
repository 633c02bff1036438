// Stand-in for Google Play Billing (not served here; answers UNPAID): purchase flow results (always USER_CANCELED with null purchases).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
