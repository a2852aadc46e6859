/*
 * Names the five states of a level screen: setting up, running, paused, lost and completed.
 */
package com.fennorio.rockninja.levels;

/** States of {@link LevelGameScreen}. */
public enum LevelState {
	LEVEL_INIT, GAME_RUNNING, GAME_PAUSED, GAME_OVER, LEVEL_COMPLETE
}
