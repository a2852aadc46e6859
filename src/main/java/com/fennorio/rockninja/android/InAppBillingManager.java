package com.fennorio.rockninja.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.fennorio.rockninja.android.billing.BillingHelper;
import com.fennorio.rockninja.android.billing.BillingResult;
import com.fennorio.rockninja.android.billing.ConsumeFinishedListener;
import com.fennorio.rockninja.android.billing.Inventory;
import com.fennorio.rockninja.android.billing.InventoryListener;
import com.fennorio.rockninja.android.billing.Purchase;
import com.fennorio.rockninja.android.billing.PurchaseFinishedListener;
import com.fennorio.rockninja.android.billing.SetupFinishedListener;
import com.fennorio.rockninja.events.ItemCallback;
import com.fennorio.rockninja.events.ItemListener;
import com.fennorio.rockninja.events.ItemSource;
import com.fennorio.rockninja.model.CoinPack;
import com.fennorio.rockninja.util.XorCipher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Item source backed by in-app billing. Every coin pack is consumed as soon as it is verified, so
 * it can be bought again, and prices are only known after the inventory query.
 */
public class InAppBillingManager implements ItemSource {

    /** Helper for managing In-App Billing */
    BillingHelper helper;
    /** Maps productId to its price so that the UI knows it */
    final Map<String, String> prices;
    private Activity activity;
    /** Listener to call when something about the purchase items change */
    ItemCallback listener;
    /** Listener defined by game code and called whenever an items is bought */
    ItemListener purchaseCallback;

    /**
     * Runs after the query started by startSetup. The loop returns on the first verified owned
     * pack, so that pack and the ones after it get no price recorded in this pass.
     */
    InventoryListener inventoryListener = new InventoryListener() {
        @Override
        public void onQueryInventoryFinished(BillingResult result, Inventory inventory) {
            Gdx.app.log("RockNinja", "Query inventory finished.");

            // Have we been disposed of in the meantime? If so, quit.
            if (helper == null) {
                return;
            }

            // Is it a failure?
            if (result.isFailure()) {
                Gdx.app.log("RockNinja", "Failed to query inventory: " + result);
                return;
            }
            Gdx.app.log("RockNinja", "Query inventory was successful.");

            /*
             * Consume the first owned item that passes verifyPurchase();
             * otherwise record the price of each item.
             */

            for (CoinPack type : CoinPack.values()) {
                Purchase purchase = inventory.getPurchase(type.getProductId());
                // An owned purchase that fails verification falls through to the else branch, so
                // only its price is recorded and it is never consumed.
                if (purchase != null && verifyPurchase(purchase)) {
                    Gdx.app.log("RockNinja", "We have a " + type.getDisplayName() + ". Consuming it.");
                    helper.consumeAsync(inventory.getPurchase(type.getProductId()), consumeListener);
                    return;
                } else {
                    String price = inventory.getSkuDetails(type.getProductId()).getPrice();
                    prices.put(type.getProductId(), price);
                }
            }

            Gdx.app.log("RockNinja", "Initial inventory query finished; enabling main UI.");
        }
    };

    PurchaseFinishedListener purchaseListener = new PurchaseFinishedListener() {
        @Override
        public void onIabPurchaseFinished(BillingResult result, Purchase purchase) {
            Gdx.app.log("RockNinja", "Purchase finished: " + result + ", purchase: " + purchase);
            // A null helper means dispose() has run, so late billing callbacks are dropped.
            if (helper == null) {
                return;
            }

            if (result.isFailure()) {
                // -1005: the user cancelled the purchase request
                if (result.getResponse() == -1005) {
                    showAlertOnUiThread("Purchase cancelled.");
                } else {
                    Gdx.app.error("RockNinja", "In App Billing Error: " + result);
                    showAlertOnUiThread("Purchase failed. Please try again later.");
                }
                return;
            }

            // An unverified purchase is never consumed, so no coins are granted for it.
            if (!verifyPurchase(purchase)) {
                reportError("Error purchasing. Authenticity verification failed.");
                return;
            }
            Gdx.app.log("RockNinja", "Purchase successful, starting coins consumption.");

            // Since all items just give coins, we can start consuming right
            // away.
            helper.consumeAsync(purchase, consumeListener);
        }
    };

    ConsumeFinishedListener consumeListener = new ConsumeFinishedListener() {

        @Override
        public void onConsumeFinished(Purchase purchase, BillingResult result) {
            Gdx.app.log("RockNinja", "Consumption finished. Purchase: " + purchase + ", result: " + result);
            if (helper == null) {
                return;
            }

            // Listeners are notified only after consumption succeeds, not when the purchase itself
            // finishes.
            if (result.isSuccess()) {
                CoinPack coinPack = CoinPack.fromProductId(purchase.getSku());
                Gdx.app.log("RockNinja", "Purchase is a " + coinPack.name() + ". Congratulating user.");

                showAlertOnUiThread("Thank you for buying a " + coinPack.getDisplayName() + "!");
                // Calls the listener stored by addListener first; the game callback from bindItem
                // is optional and skipped when null.
                listener.onItemChanged(coinPack);
                if (purchaseCallback != null) {
                    purchaseCallback.onItemClicked(coinPack);
                }
            } else {
                reportError("Error while consuming: " + result);
            }

            Gdx.app.log("RockNinja", "End consumption flow.");
        }
    };

    public InAppBillingManager(Activity activity) {
        this.activity = activity;
        prices = new HashMap<String, String>();
        // The public key is stored encrypted and decrypted at runtime.
        String secret = "ImxvlaypQIyvIB07Q16VQFvGADfdSDbcjvRZQMneP8ErqTjlEjTjmIPPClwZGrfMpVqNDQbxPI"
                + "cmJlh7BWpufQ9BIhNUXREUcFFNOERychsYJAJ1BiwAIUd2KhFpcywzIhhtXQIucE8OJl9KASs3ISRjVyI"
                + "dJW9sI3dTexkYbh9cegUmdH9QH21nfwwhFDhPZzU8EkZNOBQSVwQXPxEJBwESP2UMAHxRdjseKWpsSygS"
                + "H39OPG9Lfx0kEGMRYxEuBWBODRJ9Wz42LGsNaQ92CUN9DVdtXBoRDjERGAILCw9SXn1yRwopKQIXVCp2J"
                + "n9aOmpcAzYkcxBpAzEGaHdoOWtKUzsSEn1UVy92L3dqKRx1ZDZAfTB0AhAKCGFzWBxeWgohfTZWSjUsNX"
                + "NZXnNXeFlbagVeAQ8Hf0NUDnYdXVgAAwtqcFR1PWduGHBNQD0qBwdDQy93CnRKXHNzeSgUPWFRUD0ucl9"
                + "zVkMWXgtDFxZDRww+H3xyWmlMe15IFih3RTUNA3duLmc=";
        String pass = "o%$4npER&3dDG6?";

        String base64EncodedPublicKey = XorCipher.decrypt(secret, pass);

        // Create the helper, passing it our context and the public key to
        // verify signatures with
        Log.d("RockNinja", "Creating IAB helper.");
        helper = new BillingHelper(activity, base64EncodedPublicKey);

        // Debug logging is disabled.
        helper.enableDebugLogging(false);
    }

    /**
     * Starts the asynchronous billing setup and then queries the inventory.
     */
    public void startSetup() {
        Gdx.app.log("RockNinja", "Starting setup.");
        helper.startSetup(new SetupFinishedListener() {
            @Override
            public void onIabSetupFinished(BillingResult result) {
                Gdx.app.log("RockNinja", "Setup finished.");

                // On failure no inventory query runs, so prices stays empty and getItemName
                // returns null for every pack.
                if (!result.isSuccess()) {
                    // Oh noes, there was a problem.
                    Gdx.app.error("RockNinja", "Problem setting up in-app billing: " + result);
                    return;
                }

                // Have we been disposed of in the meantime? If so, quit.
                if (helper == null) {
                    return;
                }

                // IAB is fully set up. Now, let's get an inventory of stuff we
                // own.
                Gdx.app.log("RockNinja", "Setup successful. Querying inventory.");

                List<String> skus = new ArrayList<String>();
                for (CoinPack type : CoinPack.values()) {
                    skus.add(type.getProductId());
                }
                helper.queryInventoryAsync(true, skus, inventoryListener);
            }
        });
    }

    @Override
    public void bindItem(CoinPack item, ItemListener itemListener) {
        Gdx.app.log("RockNinja", "Launching purchase flow for " + item);
        // Replaces any earlier callback, so consumption reports to whichever item was bound last.
        purchaseCallback = itemListener;
        helper.launchPurchaseFlow(activity, item.getProductId(), 10001, purchaseListener, "");
    }

    @Override
    public String getItemName(CoinPack coinPack) {
        // Returns the price recorded by the inventory query, not a display name, or null if none
        // was recorded.
        return prices.get(coinPack.getProductId());
    }

    @Override
    public void addListener(ItemCallback listener) {
        this.listener = listener;
    }

    boolean verifyPurchase(Purchase purchase) {
        // A purchase is accepted as authentic only if its signature verifies.
        return purchase.verifySignature();
    }

    /** Verbose error reporting */
    final void reportError(String err) {
        Gdx.app.error("RockNinja", "In App Billing Error: " + err);
        showAlertOnUiThread("Error: " + err);
    }

    /**
     * Shows the message in an alert dialog on the UI thread.
     *
     * @see #showAlert(String)
     */
    final void showAlertOnUiThread(String str) {
        final String message = str;
        // Billing callbacks may arrive off the UI thread, and Android dialogs must be created on
        // it.
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                showAlert(message);

            }
        });
    }

    public void showAlert(String message) {
        AlertDialog.Builder bld = new AlertDialog.Builder(activity);
        bld.setMessage(message);
        bld.setNeutralButton(android.R.string.ok, null);
        bld.create().show();
    }

    /**
     * After this, helper is null and every listener returns early. A second call only logs.
     */
    public void dispose() {
        Gdx.app.log("RockNinja", "Destroying IAP helper.");
        if (helper != null) {
            helper.dispose();
            helper = null;
        }
    }

    /**
     * Returns null once dispose() has run.
     */
    public BillingHelper getHelper() {
        return helper;
    }

    @Override
    public boolean isAvailable() {
        // Always true, even if setup failed or has not finished.
        return true;
    }

}
