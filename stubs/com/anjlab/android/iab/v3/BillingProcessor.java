// Stand-in for the billing library's BillingProcessor: no store is reached here, so it answers unpaid.
// Only a test's own call to markBoughtForTest makes a product read as bought.
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class BillingProcessor {
    /** The store's "billing unavailable" response code. */
    private static final int BILLING_UNAVAILABLE = 3;
    private static final Set<String> boughtProducts = new HashSet<>();
    private static final Set<String> boughtSubscriptions = new HashSet<>();

    private final IBillingHandler handler;

    public interface IBillingHandler {
        void onProductPurchased(String productId, TransactionDetails details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    public BillingProcessor(Context context, String licenseKey, String merchantId, IBillingHandler handler) {
        this.handler = handler;
    }

    /** For tests only: marks a product (or a subscription) as bought. */
    public static void markBoughtForTest(String productId, boolean subscription) {
        (subscription ? boughtSubscriptions : boughtProducts).add(productId);
    }

    /** For tests only: back to unpaid. */
    public static void clearBoughtForTest() {
        boughtProducts.clear();
        boughtSubscriptions.clear();
    }

    public boolean isPurchased(String productId) {
        return boughtProducts.contains(productId);
    }

    public boolean isSubscribed(String productId) {
        return boughtSubscriptions.contains(productId);
    }

    /**
     * Answers at once from the marked set, unlike the library, which opens the store's purchase
     * flow and reports later.
     */
    public void purchase(Activity activity, String productId) {
        answer(boughtProducts, productId);
    }

    public void subscribe(Activity activity, String productId) {
        answer(boughtSubscriptions, productId);
    }

    private void answer(Set<String> bought, String productId) {
        if (bought.contains(productId)) {
            handler.onProductPurchased(productId, new TransactionDetails());
        } else {
            handler.onBillingError(BILLING_UNAVAILABLE, null);
        }
    }
}
