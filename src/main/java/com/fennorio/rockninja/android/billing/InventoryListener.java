/*
 * Called on the main thread; a failure carries RESPONSE_BAD_RESPONSE or
 * RESPONSE_BILLING_UNAVAILABLE.
 */
package com.fennorio.rockninja.android.billing;

/** Called when BillingHelper.queryInventoryAsync has finished; inventory is null on failure. */
public interface InventoryListener {
    void onQueryInventoryFinished(BillingResult result, Inventory inventory);
}
