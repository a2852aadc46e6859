/*
 * Game modes, each carrying a fixed string key returned by getKey, e.g. "endgame" for
 * ENDLESS_GAME.
 */
package com.fennorio.rockninja.events;

public enum GameMode {

    ENDLESS_GAME("endgame"),
    LEVELS_GAME("endlevel"),
    STARTUP("startup");


    private final String key;

    GameMode(String stateKey) {
        this.key = stateKey;
    }

    public String getKey() {
        return key;
    }

}
