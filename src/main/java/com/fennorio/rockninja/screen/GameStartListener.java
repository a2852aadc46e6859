/*
 * Listener that adds one no-argument hook, onStartGame, to the Updatable contract.
 */
package com.fennorio.rockninja.screen;

public interface GameStartListener extends Updatable {
	void onStartGame();
}
