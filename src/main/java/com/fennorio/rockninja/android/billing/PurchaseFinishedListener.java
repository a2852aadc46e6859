/*
 * Called at most once per flow, on the main thread unless billing was never set up.
 */
package com.fennorio.rockninja.android.billing;

/** Called when a purchase flow has finished; purchase is null unless the result is a success. */
public interface PurchaseFinishedListener {
    void onIabPurchaseFinished(BillingResult result, Purchase purchase);
}
