/*
 * Fixed set of coin bundles, each pairing a display name and coin amount with a product id string;
 * fromProductId maps such an id back to its bundle.
 */
package com.fennorio.rockninja.model;

/**
 * Coin bundles, identified by product id.
 */
public enum CoinPack {
    COIN_PACK("Coin Pack", 2000, "coinpack"),
    COIN_MEGA_PACK("Coin Mega Pack", 5000, "coinmegapack"),
    COIN_ULTRA_PACK("Coin Ultra Pack", 10000, "coinultrapack"),
    COIN_ULTIMATE_PACK("Coin Ultimate Pack", 20000, "coinultimatepack");

    private String displayName;
    private int coins;
    private String productId;

    private CoinPack(String displayName, int coins, String productId) {
        this.displayName = displayName;
        this.coins = coins;
        this.productId = productId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getCoins() {
        return coins;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Exact, case-sensitive match against the four ids; an unknown id returns null, and a null pid
     * throws NullPointerException because equals is called on it.
     */
    public static CoinPack fromProductId(String pid) {
        for (CoinPack cp : CoinPack.values()) {
            if (pid.equals(cp.getProductId())) {
                return cp;
            }
        }
        return null;
    }
}
