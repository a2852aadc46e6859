/*
 * Spends and adds hats by reading and writing the hat counts in GamePrefs, so changes persist only
 * when GamePrefs.save runs.
 */
package com.fennorio.rockninja;

import com.fennorio.rockninja.model.HatType;

public class HatInventory {

    private final GamePrefs prefs;

    public HatInventory(GamePrefs prefs) {
        this.prefs = prefs;
    }

    /** @return the worn hat or HatType.NONE if player has no hats */
    public HatType consumeHat() {
        HatType type;
        // Ninja hats are spent before peasant hats; with 0 ninja and 2 peasant hats, this returns
        // PEASANT_HAT and leaves 1.
        if (prefs.getNinjaHats() > 0) {
            // Burn ninja hat
            prefs.setNinjaHats(prefs.getNinjaHats() - 1);
            type = HatType.NINJA_HAT;

        } else if (prefs.getPeasantHats() > 0) {
            // Burn peasant hat
            prefs.setPeasantHats(prefs.getPeasantHats() - 1);
            type = HatType.PEASANT_HAT;

        } else {
            // No hats left
            type = HatType.NONE;
        }

        return type;
    }

    // Adds a new hat
    public void addHat(HatType hatType) {
        // Types other than the two hat kinds, including NONE, leave every count unchanged.
        switch (hatType) {
            case PEASANT_HAT:
                prefs.setPeasantHats(prefs.getPeasantHats() + 1);
                break;

            case NINJA_HAT:
                prefs.setNinjaHats(prefs.getNinjaHats() + 1);
                break;
        }
    }

    public int getHatCount(HatType type) {
        // NONE and any other type report 0.
        switch (type) {
            case NINJA_HAT:
                return prefs.getNinjaHats();
            case PEASANT_HAT:
                return prefs.getPeasantHats();
            default:
                return 0;
        }
    }
}
