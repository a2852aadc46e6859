package com.fennorio.rockninja;

import com.fennorio.rockninja.actors.DarumaColor;
import com.fennorio.rockninja.model.PowerUpType;

/**
 * Receives the game events.
 */
public interface GameListener2 {
	/**
	 * Fired when a target completes and when a collected set is complete.
	 */
	void onScoreChanged(int score);

	void onRockHit(DarumaColor type);

	/**
	 * Called when game over
	 */
	public void onGameOver(boolean newRecord, int score, int highscore);

    /**
     * Called when a powerup is collected.
     */
    void onPowerupCollected(PowerUpType type);

	/**
	 * Called when powerup ends
	 */
	void onPowerupEnded(PowerUpType type);

	/**
	 * Fired after every collected item, including wrong colours.
	 */
	void onTargetsChanged(com.badlogic.gdx.utils.Array<DarumaColor> targets);
}
