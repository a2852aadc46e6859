/*
 * Lists the five dojo upgrades. Each one ties a shop name and blurb to the PowerUpType whose level
 * is stored, plus a base price that getPrice multiplies by the level asked for; getCost returns
 * the same value.
 */
package com.fennorio.rockninja.shop;

import com.fennorio.rockninja.model.PowerUpType;

/**
 * The dojo's powerup upgrades, bought level by level from 1 to 5. Each level costs the base
 * price times the level, e.g. level 3 of a 100 coin upgrade costs 300.
 */
public enum CharacterId {
    SHURIKEN("Shuriken", "Throw shurikens at the rocks!", PowerUpType.SHURIKEN, 150),
    POTION("Potion", "Slow motion rocks for a while!", PowerUpType.POTION, 150),
    SHIELD("Shield", "Rocks can't hurt you for a while!", PowerUpType.SHIELD, 100),
    RAVEN("Raven", "A raven clears the rocks in its way!", PowerUpType.RAVEN, 250),
    /**
     * SHRINK maps to ROCK_SHRINK, so its PowerUpType name differs from the constant's.
     */
    SHRINK("Shrink", "Shrinks the falling rocks!", PowerUpType.ROCK_SHRINK, 200);

    /** The cheapest upgrade: its first level decides whether the dojo is worth a visit yet */
    public static final CharacterId DEFAULT = SHIELD;

    private final String name;
    private final String description;
    private final PowerUpType id;
    private final int basePrice;

    CharacterId(String name, String description, PowerUpType id, int basePrice) {
        this.name = name;
        this.description = description;
        this.id = id;
        this.basePrice = basePrice;
    }

    /** @return the coins that reaching this level costs */
    public int getPrice(int level) {
        // There is no range check: level 0 costs 0 and level 6 costs six times the base. Buying
        // all five levels of Shuriken costs 150 × (1+2+3+4+5) = 2250 coins.
        return basePrice * level;
    }

    public int getCost(int level) {
        return getPrice(level);
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    /** @return the powerup whose level GamePrefs keeps */
    public PowerUpType getId() {
        return id;
    }
}
