package com.fennorio.rockninja.levels;

import com.badlogic.gdx.utils.Array;

import com.fennorio.rockninja.actors.DarumaColor;

/**
 * onDarumaCollected fires on every daruma pickup; onLevelCompleted fires after the follow-up timer
 * expires.
 */
public interface LevelEventListener {

	void onLevelFailed();

	void onLevelCompleted(int stars);

	void onDarumaCollected(Array<DarumaColor> collectedPacks);

	void onTimeChanged(int secondsLeft);

}
