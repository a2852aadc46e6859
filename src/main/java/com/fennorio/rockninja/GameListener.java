package com.fennorio.rockninja;

/**
 * Play statistics of this session: the screens report each game or level that ends.
 */
public class GameListener {

    private int gamesEnded;

    /** Called when a game or level ends. */
    public void stopSounds() {
        gamesEnded++;
    }
}
