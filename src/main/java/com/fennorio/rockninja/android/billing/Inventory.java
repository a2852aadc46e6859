/*
 * Collects what one inventory query returned, in two maps keyed by product id. Only code in this
 * package can fill it, through the package-private adders, and a later entry for the same id
 * replaces the earlier one. The public getters answer null for ids never added.
 */
package com.fennorio.rockninja.android.billing;

import java.util.HashMap;
import java.util.Map;

/** The products the store described and the purchases it holds, by product id. */
public class Inventory {
    private final Map<String, SkuDetails> skuDetails = new HashMap<String, SkuDetails>();
    private final Map<String, Purchase> purchases = new HashMap<String, Purchase>();

    /** @return the purchase of this product, or null if it is not owned */
    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }

    /** @return the details of this product, or null if the store did not describe it */
    public SkuDetails getSkuDetails(String sku) {
        return skuDetails.get(sku);
    }

    void addPurchase(Purchase purchase) {
        purchases.put(purchase.getSku(), purchase);
    }

    void addSkuDetails(SkuDetails details) {
        skuDetails.put(details.getSku(), details);
    }
}
