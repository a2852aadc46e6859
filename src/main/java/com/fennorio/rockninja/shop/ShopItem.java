/*
 * Fixed shop catalogue: each constant carries a display name, a description and a coin price.
 * ShopCard shows the name, the description and the stringified price. PurchaseAction compares the
 * price against the player's coins and deducts it.
 */
package com.fennorio.rockninja.shop;

/**
 * Items that can be purchased in the shop
 */
public enum ShopItem {


    POTION("Potion", "Super reflexes, slow motion rocks!", 50),
    POTION_10_PACK("10 Potion Pack", "Pack of 10 Potions!", 400),
    HAT_PEASANT("Peasant Hat", "Absorbs 1 rock hit! (Single Use)", 300),
    HAT_NINJA("Ninja Hat", "Absorbs 2 rock hits! (Single Use)", 750),
    /**
     * A price of 0 passes PurchaseAction's coin check at any non-negative balance and deducts
     * nothing.
     */
    NINJA_HIRO("Hiro", "The original rock hero!", 0),
    NINJA_BILL("Bill", "Sushi is a dish best served cold...", 400),
    NINJA_HECTOR_6("Hector 6", "1010010101011100101001!!", 750),
    NINJA_PACO("Paco", "More tapas please!", 1000),
    RED_PACK_UNLOCK("Red Pack", "Unlock the Red Pack from Adventure Mode!", 1000);

    /**
     * Read by the card constructor for its label and by purchases for the coin check, so changing
     * it affects both.
     */
    private int price;
    private String name;
    private String description;

    ShopItem(String name, String description, int price) {
        this.price = price;
        this.name = name;
        this.description = description;
    }

    public int getPrice() {
        return price;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }


}
