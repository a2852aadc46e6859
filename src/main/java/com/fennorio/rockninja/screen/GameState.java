/*
 * Phases of the endless game screen, used to choose per-frame updates and back-key handling.
 */
package com.fennorio.rockninja.screen;

enum GameState {
    GAME_RUNNING,
    GAME_PAUSED,
    GAME_OVER;
}
