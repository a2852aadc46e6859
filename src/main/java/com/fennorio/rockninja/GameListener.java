package com.fennorio.rockninja;

/**
 * The screens report each game or level that ends; nothing in the game reads more of it.
 */
public class GameListener {

    /** Called when a game or level ends. */
    public void stopSounds() {
    }
}
