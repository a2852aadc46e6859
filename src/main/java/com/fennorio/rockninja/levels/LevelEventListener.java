package com.fennorio.rockninja.levels;

import com.badlogic.gdx.utils.Array;

import com.fennorio.rockninja.actors.DarumaColor;

/**
 * onLevelComplete fires on every daruma pickup; onStarEarned fires after the follow-up timer
 * expires.
 */
public interface LevelEventListener {

	void onLevelFailed();

	void onStarEarned(int stars);

	void onLevelComplete(Array<DarumaColor> collectedPacks);

	void onTimeChanged(int secondsLeft);

}
