/*
 * Playable ninjas, each tied to its ShopItem and an asset name string; fromAssetName maps a stored
 * asset name back to the character.
 */
package com.fennorio.rockninja.model;

import com.fennorio.rockninja.shop.ShopItem;

/**
 * Ninja character of the player.
 */
public enum NinjaCharacter {

    HIRO(ShopItem.NINJA_HIRO, "1_HIRO"),
    BILL(ShopItem.NINJA_BILL, "2_BILL"),
    HECTOR_6(ShopItem.NINJA_HECTOR_6, "3_HECTOR"),
    PACO(ShopItem.NINJA_PACO, "4_PACO");

    private String assetName;
    private ShopItem ninjaType;

    private NinjaCharacter(ShopItem ninjaType, String assetName) {
        this.assetName = assetName;
        this.ninjaType = ninjaType;
    }

    /**
     * Needs the full name, such as "3_HECTOR" for HECTOR_6; unknown names give null, and a null
     * argument throws NullPointerException.
     */
    public static NinjaCharacter fromAssetName(String assetName) {
        for (NinjaCharacter nc : NinjaCharacter.values()) {
            if (assetName.equals(nc.assetName)) {
                return nc;
            }
        }
        return null;
    }

    public String getAssetName() {
        return assetName;
    }
}
