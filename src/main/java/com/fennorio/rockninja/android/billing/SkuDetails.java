/*
 * Parses productId and price from one store JSON string; if either is missing the constructor
 * throws JSONException, and queryInventoryAsync then fails the whole query as a bad response.
 */
package com.fennorio.rockninja.android.billing;

import org.json.JSONException;
import org.json.JSONObject;

/** A product as the store describes it: its id and its price, formatted by the store. */
public class SkuDetails {
    private final String sku;
    private final String price;

    SkuDetails(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        sku = o.getString("productId");
        price = o.getString("price");
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }
}
