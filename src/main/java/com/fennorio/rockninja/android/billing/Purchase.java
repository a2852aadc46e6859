/*
 * Parses the JSON once in the package-private constructor: productId is required, so a purchase
 * without it throws JSONException, while purchaseToken may be absent. The raw JSON string is kept
 * unchanged because verifySignature checks the signature against exactly its UTF-8 bytes.
 * verifySignature turns every failure, including bad Base64 or an unusable key, into false instead
 * of an exception.
 */
package com.fennorio.rockninja.android.billing;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * A purchase as the store reports it: its JSON, the store's signature of that JSON, and the
 * app's public key that the signature must verify against.
 */
public class Purchase {
    private final String json;
    private final String signature;
    private final String publicKey;
    private final String sku;
    private final String token;

    Purchase(String json, String signature, String publicKey) throws JSONException {
        this.json = json;
        this.signature = signature;
        this.publicKey = publicKey;
        JSONObject o = new JSONObject(json);
        sku = o.getString("productId");
        // optString gives an empty string when purchaseToken is absent, so consumption then sends
        // an empty token.
        token = o.optString("purchaseToken");
    }

    public String getSku() {
        return sku;
    }

    String getToken() {
        return token;
    }

    /**
     * @return true only if the signature is a SHA1withRSA signature of the purchase JSON made with
     * the private half of the app's X.509 public key; false for a missing, malformed or wrong one
     */
    public boolean verifySignature() {
        if (signature == null || signature.isEmpty() || publicKey == null || publicKey.isEmpty()) {
            return false;
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            Signature check = Signature.getInstance("SHA1withRSA");
            check.initVerify(key);
            // The signed bytes must be the store's original string; re-serialising the JSON could
            // change spacing or key order and break the check.
            check.update(json.getBytes(StandardCharsets.UTF_8));
            return check.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public String toString() {
        return "Purchase: " + json;
    }
}
