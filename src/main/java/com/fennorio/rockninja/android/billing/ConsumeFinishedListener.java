/*
 * Receives the result on the main thread, with the purchase passed to consumeAsync whether or not
 * it succeeded.
 */
package com.fennorio.rockninja.android.billing;

/** Called when BillingHelper.consumeAsync has finished. */
public interface ConsumeFinishedListener {
    void onConsumeFinished(Purchase purchase, BillingResult result);
}
