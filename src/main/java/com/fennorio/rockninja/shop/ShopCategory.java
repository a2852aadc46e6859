/*
 * Shop sections, each with a display label that may differ from its constant name, e.g. NINJAS
 * shows "SKINS".
 */
package com.fennorio.rockninja.shop;

public enum ShopCategory {

    POWERUPS("POWER-UPS"), ITEMS("ITEMS"), NINJAS("SKINS"), EXTRAS("EXTRAS"), COINS("GET COINS");

    private final String label;

    ShopCategory(String s) {
        this.label = s;
    }

    public String getLabel() {
        return label;
    }
}
