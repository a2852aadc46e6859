package com.fennorio.rockninja;

/**
 * The count itself lives in GamePrefs; text is a string copy updated on each change.
 */
public class PotionCounter {

    private GamePrefs settings;

    private String text;


    public PotionCounter(GamePrefs settings) {
        this.settings = settings;

        text = String.valueOf(settings.getPotions());
    }

    /** @return is potion used or not */
    public boolean usePotion() {
        // Returns false without changes when none remain, so this method never drives the count
        // negative.
        int potionsLeft = settings.getPotions();
        if (potionsLeft > 0) {
            settings.setPotions(potionsLeft - 1);
            text = String.valueOf(potionsLeft - 1);
            return true;
        }
        return false;
    }

    /** Returns the number of currently available potions */
    public int getPotionCount() {
        return settings.getPotions();
    }

    /** Adds potions and returns new potion count */
    public int addPotions(int count) {
        // count is not checked, so a negative count lowers the total and can take it below zero.
        int totalPotions = settings.getPotions() + count;
        settings.setPotions(totalPotions);
        text = String.valueOf(totalPotions);
        return totalPotions;
    }
}
