/*
 * Runs once on the main thread; success means the store supports billing.
 */
package com.fennorio.rockninja.android.billing;

/** Called when BillingHelper.startSetup has finished. */
public interface SetupFinishedListener {
    void onIabSetupFinished(BillingResult result);
}
