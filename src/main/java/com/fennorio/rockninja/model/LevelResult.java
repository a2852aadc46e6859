/*
 * Immutable value for a finished level: three boolean flags, a score and a DarumaColor, all set
 * once in the constructor and read back through getters.
 */
package com.fennorio.rockninja.model;

import com.fennorio.rockninja.actors.DarumaColor;

public class LevelResult {

    /**
     * Fields are declared vibration first, but the constructor takes musicOn, sfxOn, vibrationOn,
     * then score and result, and callers must follow that order.
     */
    private final boolean vibrationOn;
    private final boolean musicOn;
    private final boolean sfxOn;
    private final int score;
    private final DarumaColor result;

    /**
     * Result of a level.
     *
     * @param musicOn Should music be enabled
     * @param sfxOn Should sfx be enabled
     * @param vibrationOn Should vibration be enabled
     * @param score Score earned in the level
     * @param result Result on the level
     */
    public LevelResult(boolean musicOn, boolean sfxOn, boolean vibrationOn, int score, DarumaColor result) {
        this.musicOn = musicOn;
        this.sfxOn = sfxOn;
        this.vibrationOn = vibrationOn;
        this.score = score;
        this.result = result;
    }

    public boolean isComplete() {
        return vibrationOn;
    }

    public boolean isWrong() {
        return musicOn;
    }

    public boolean isProgress() {
        return sfxOn;
    }

    public int getMultiplier() {
        return score;
    }

    public DarumaColor getResult() {
        return result;
    }
}
