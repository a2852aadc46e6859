/*
 * Mutable record of one level's unlock flag and star count; the constructor sets both and the
 * setters can change either later.
 */
package com.fennorio.rockninja.levels;

public class LevelStatus {

    private boolean unlocked;
    private int stars;

    public LevelStatus(boolean unlocked, int stars) {
        this.unlocked = unlocked;
        this.stars = stars;
    }

    public boolean isUnlocked() {
        return unlocked;
    }

    public void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
    }

    public int getStars() {
        return stars;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }
}
