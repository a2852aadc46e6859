/*
 * Stand-in for the Play Store's in-app billing service, which the app's billing helper talks to.
 * It sells the products listed in catalogue.properties beside it, at the prices given there. It
 * holds no purchase and takes no payment: every purchase flow ends unpaid (cancelled by the user).
 * Only a test's own call to addPurchase puts a purchase into it; it signs nothing and has no key.
 */
package com.android.vending.billing;

import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.WeakHashMap;

public class InAppBillingService {
    public static final int RESULT_OK = 0;
    public static final int RESULT_USER_CANCELED = 1;
    public static final int RESULT_BILLING_UNAVAILABLE = 3;
    public static final int RESULT_ITEM_UNAVAILABLE = 4;
    public static final int RESULT_ITEM_ALREADY_OWNED = 7;
    public static final int RESULT_ITEM_NOT_OWNED = 8;

    /** Extras of the purchase screen's answer */
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    public static final String DATA_SIGNATURE = "INAPP_DATA_SIGNATURE";

    private static final Map<Context, InAppBillingService> services = new WeakHashMap<Context, InAppBillingService>();

    private final Properties catalogue = new Properties();
    /** Owned purchases by purchase token: {product id, JSON, signature} */
    private final Map<String, String[]> owned = new LinkedHashMap<String, String[]>();

    /** @return the store service of this app, one per application */
    public static synchronized InAppBillingService bind(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        InAppBillingService service = services.get(app);
        if (service == null) {
            service = new InAppBillingService();
            services.put(app, service);
        }
        return service;
    }

    private InAppBillingService() {
        InputStream in = InAppBillingService.class.getResourceAsStream("catalogue.properties");
        try {
            if (in != null) {
                catalogue.load(in);
                in.close();
            }
        } catch (IOException e) {
            catalogue.clear();
        }
    }

    /** @return RESULT_OK if the store has products to sell, else RESULT_BILLING_UNAVAILABLE */
    public int isBillingSupported() {
        // In this stub, billing support depends only on the catalogue having entries; the Play
        // Store's answer does not depend on a product list.
        return catalogue.isEmpty() ? RESULT_BILLING_UNAVAILABLE : RESULT_OK;
    }

    /** @return the JSON details (productId, type, price) of each asked product that the catalogue lists */
    public List<String> getSkuDetails(List<String> skus) throws JSONException {
        List<String> details = new ArrayList<String>();
        for (String sku : skus) {
            String price = catalogue.getProperty(sku);
            if (price != null) {
                // Details carry only productId, type and price here; the Play Store's details also
                // include a title and a description, among other fields.
                details.add(new JSONObject().put("productId", sku).put("type", "inapp").put("price", price).toString());
            }
        }
        return details;
    }

    /** @return {JSON, signature} of each owned purchase */
    public List<String[]> getPurchases() {
        List<String[]> purchases = new ArrayList<String[]>();
        for (String[] p : owned.values()) {
            purchases.add(new String[] {p[1], p[2]});
        }
        return purchases;
    }

    /** The purchase screen's answer, as its activity result data: nothing is ever paid here. */
    public Intent buy(String sku) {
        int response = catalogue.getProperty(sku) == null ? RESULT_ITEM_UNAVAILABLE : RESULT_USER_CANCELED;
        for (String[] p : owned.values()) {
            if (p[0].equals(sku)) {
                response = RESULT_ITEM_ALREADY_OWNED;
            }
        }
        return new Intent().putExtra(RESPONSE_CODE, response);
    }

    /** Uses up an owned purchase so that it can be bought again */
    public int consumePurchase(String token) {
        return owned.remove(token) != null ? RESULT_OK : RESULT_ITEM_NOT_OWNED;
    }

    /** For tests only: the store now holds this purchase (JSON with productId and purchaseToken), as given. */
    public void addPurchase(String json, String signature) throws JSONException {
        JSONObject o = new JSONObject(json);
        owned.put(o.getString("purchaseToken"), new String[] {o.getString("productId"), json, signature});
    }
}
