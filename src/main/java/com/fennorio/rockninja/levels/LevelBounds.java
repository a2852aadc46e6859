/*
 * Fixed level-mode settings: the radius, speed, start and ground values are constants, while the
 * bounds offset, the wall flag and the vertical extent come from the constructor.
 */
package com.fennorio.rockninja.levels;

import com.fennorio.rockninja.Level;

/** Static {@link Level} settings implementation for the level mode. */
class LevelBounds implements Level {

	private final float offset;
	private final boolean mirrored;
	private final float minY;
	private final float height;

	public LevelBounds(final float offset, final boolean mirrored, final boolean extendedScene) {
		this.offset = offset;
		this.mirrored = mirrored;
		// Extended scenes span y from -800 to 800 and normal ones from -160 to 640, since minY
		// plus height gives the top.
		if (extendedScene) {
			minY = -800f;
			height = 1600f;
		} else {
			minY = -160f;
			height = 800f;
		}
	}

	@Override
	public float getMaxRadius() {
		return 80f;
	}

	@Override
	public float getMinRadius() {
		return 0;
	}

	@Override
	public float getStartY() {
		return 0;
	}

	@Override
	public float getMinSpeed() {
		return 0;
	}

	@Override
	public float getMaxSpeed() {
		return 0;
	}

	@Override
	public float getGroundY() {
		return 30f;
	}

	@Override
	public float getBoundsY() {
		return offset;
	}

	@Override
	public boolean hasWalls() {
		// Walls are reported exactly when the level was built mirrored.
		return mirrored;
	}

	@Override
	public float getMinY() {
		return minY;
	}

	@Override
	public float getHeight() {
		return height;
	}

}
