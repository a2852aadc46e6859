/*
 * Wraps an InAppBillingService for the game's purchases. startSetup binds the service and keeps it
 * if billing is supported, inventory queries, purchases and consumption then use it, and dispose
 * drops it. Results are posted through a main-looper Handler, so listeners run on the main thread
 * after the call has returned; the one exception is a purchase flow started before setup, which
 * answers at once. A purchase flow stores its request code and listener so that
 * handleActivityResult can match exactly one answer to it.
 */
package com.fennorio.rockninja.android.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.vending.billing.InAppBillingService;

import org.json.JSONException;

import java.util.List;

/**
 * Talks to the store's in-app billing service: setup, inventory with prices, the purchase flow
 * and its activity result, and consumption. The store's answers reach their listeners later, on
 * the main thread. Purchases carry the app's public key, so that their signature can be checked.
 */
public class BillingHelper {
    public static final int RESPONSE_OK = InAppBillingService.RESULT_OK;
    public static final int RESPONSE_BILLING_UNAVAILABLE = InAppBillingService.RESULT_BILLING_UNAVAILABLE;
    /** The store's answer could not be read */
    public static final int RESPONSE_BAD_RESPONSE = -1002;
    /** The user left the purchase flow without paying */
    public static final int RESPONSE_USER_CANCELLED = -1005;

    private final Context context;
    private final String publicKey;
    /**
     * Bound to the main looper, so every listener runs on the main thread and posted tasks run in
     * the order they were posted.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean debugLogging;
    /** Set once setup succeeded, null again after dispose */
    private InAppBillingService service;
    private int requestCode;
    private PurchaseFinishedListener purchaseListener;

    public BillingHelper(Context context, String base64PublicKey) {
        // The application context outlives any single activity; the given context is kept only
        // when it has none.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.publicKey = base64PublicKey;
    }

    public void enableDebugLogging(boolean enable) {
        debugLogging = enable;
    }

    public void startSetup(final SetupFinishedListener listener) {
        final InAppBillingService store = InAppBillingService.bind(context);
        handler.post(new Runnable() {
            @Override
            public void run() {
                int response = store.isBillingSupported();
                // On any other response service stays as it was, null before a first success, so
                // later calls report not set up.
                if (response == RESPONSE_OK) {
                    service = store;
                }
                log("Setup finished with response " + response);
                listener.onIabSetupFinished(new BillingResult(response,
                        response == RESPONSE_OK ? "Setup successful." : "Billing unavailable."));
            }
        });
    }

    /** Reads the owned purchases and, if querySkuDetails, the details of the given products. */
    public void queryInventoryAsync(final boolean querySkuDetails, final List<String> skus,
            final InventoryListener listener) {
        // service is read at call time, so a query started before setup has finished reports not
        // set up, and one started before dispose still runs against the old service.
        final InAppBillingService store = service;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (store == null) {
                    listener.onQueryInventoryFinished(notSetUp(), null);
                    return;
                }
                Inventory inventory = new Inventory();
                try {
                    for (String[] owned : store.getPurchases()) {
                        // Each owned entry is read as purchase JSON then signature and keyed by
                        // product id, so a second entry for the same id replaces the first.
                        inventory.addPurchase(new Purchase(owned[0], owned[1], publicKey));
                    }
                    if (querySkuDetails) {
                        for (String details : store.getSkuDetails(skus)) {
                            inventory.addSkuDetails(new SkuDetails(details));
                        }
                    }
                } catch (JSONException e) {
                    // One unreadable entry fails the whole query, and the partly filled inventory
                    // is dropped.
                    listener.onQueryInventoryFinished(new BillingResult(RESPONSE_BAD_RESPONSE, "Bad inventory: " + e), null);
                    return;
                }
                listener.onQueryInventoryFinished(new BillingResult(RESPONSE_OK, "Inventory refreshed."), inventory);
            }
        });
    }

    /**
     * Opens the store's purchase screen. Its answer comes back as an activity result, which goes
     * to handleActivityResult with the given request code.
     */
    public void launchPurchaseFlow(Activity activity, String sku, final int requestCode,
            PurchaseFinishedListener listener, String payload) {
        if (service == null) {
            // This is the only path that answers before launchPurchaseFlow returns.
            listener.onIabPurchaseFinished(notSetUp(), null);
            return;
        }
        log("Purchase flow for " + sku);
        // Both are needed to recognise the answer; a second launch before the first answer
        // replaces them, and the first listener is then never called.
        this.requestCode = requestCode;
        this.purchaseListener = listener;
        final Intent answer = service.buy(sku);
        // A missing response code defaults to -1 and counts as cancelled; handleActivityResult
        // reads the same missing code as RESPONSE_OK, and the pair RESULT_CANCELED with OK is
        // reported as a user cancel.
        final int resultCode = answer.getIntExtra(InAppBillingService.RESPONSE_CODE, -1) == RESPONSE_OK
                ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
        // The answer takes the same path an activity result would, on the main thread after this
        // method returns.
        handler.post(new Runnable() {
            @Override
            public void run() {
                handleActivityResult(requestCode, resultCode, answer);
            }
        });
    }

    /**
     * Hands the purchase screen's activity result to the waiting purchase listener.
     *
     * @return false if the result is not the answer of a pending purchase flow
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Because purchaseListener is cleared below, a second delivery of the same answer returns
        // false, and so does any result after dispose.
        if (requestCode != this.requestCode || purchaseListener == null) {
            return false;
        }
        PurchaseFinishedListener listener = purchaseListener;
        purchaseListener = null;
        int response = data == null ? RESPONSE_BAD_RESPONSE : data.getIntExtra(InAppBillingService.RESPONSE_CODE, RESPONSE_OK);
        String json = data == null ? null : data.getStringExtra(InAppBillingService.PURCHASE_DATA);
        // Success needs all three; for example RESULT_OK with response OK but no purchase JSON
        // falls to the last branch and is reported as RESPONSE_BAD_RESPONSE.
        if (resultCode == Activity.RESULT_OK && response == RESPONSE_OK && json != null) {
            try {
                Purchase purchase = new Purchase(json,
                        data.getStringExtra(InAppBillingService.DATA_SIGNATURE), publicKey);
                listener.onIabPurchaseFinished(new BillingResult(RESPONSE_OK, "Success"), purchase);
            } catch (JSONException e) {
                listener.onIabPurchaseFinished(new BillingResult(RESPONSE_BAD_RESPONSE, "Bad purchase data: " + e), null);
            }
        } else if (response == InAppBillingService.RESULT_USER_CANCELED
                || (resultCode == Activity.RESULT_CANCELED && response == RESPONSE_OK)) {
            listener.onIabPurchaseFinished(new BillingResult(RESPONSE_USER_CANCELLED, "User cancelled."), null);
        } else {
            // A store error code is passed on unchanged; only an OK code with an incomplete answer
            // becomes RESPONSE_BAD_RESPONSE.
            listener.onIabPurchaseFinished(new BillingResult(response == RESPONSE_OK ? RESPONSE_BAD_RESPONSE : response,
                    "Purchase not completed."), null);
        }
        return true;
    }

    public void consumeAsync(final Purchase purchase, final ConsumeFinishedListener listener) {
        final InAppBillingService store = service;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (store == null) {
                    listener.onConsumeFinished(purchase, notSetUp());
                    return;
                }
                // The token comes from the purchase JSON's purchaseToken and is empty when the
                // JSON had none.
                int response = store.consumePurchase(purchase.getToken());
                listener.onConsumeFinished(purchase, new BillingResult(response,
                        response == RESPONSE_OK ? "Consumed " + purchase.getSku() : "Could not consume " + purchase.getSku()));
            }
        });
    }

    /** Lets go of the store; later calls answer as not set up. */
    public void dispose() {
        log("Disposing.");
        // Only later calls see the null; tasks already posted keep the service they read.
        service = null;
        purchaseListener = null;
    }

    private BillingResult notSetUp() {
        return new BillingResult(RESPONSE_BILLING_UNAVAILABLE, "Billing is not set up.");
    }

    private void log(String message) {
        if (debugLogging) {
            Log.d("BillingHelper", message);
        }
    }
}
