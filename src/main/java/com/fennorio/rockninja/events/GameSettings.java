/*
 * Holds a mutable enabled flag, seeded from the constructor's freePlay argument.
 */
package com.fennorio.rockninja.events;

import com.fennorio.rockninja.GamePrefs;

public class GameSettings {


    private final GamePrefs game;
    private boolean enabled;

    public GameSettings(boolean freePlay, GamePrefs game) {
        this.enabled = freePlay;
        this.game = game;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Readiness is not stored here; each call asks GamePrefs whether isAdsRemoved is true.
     */
    public boolean isReady() {
        return game.isAdsRemoved();
    }
}
