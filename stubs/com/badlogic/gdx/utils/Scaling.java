// Stand-in for libGDX Scaling: the two ways the game fits a source size into a target size. Not libGDX's code.
package com.badlogic.gdx.utils;

import com.badlogic.gdx.math.Vector2;

public enum Scaling {
	/** Scales to the target width, keeping the aspect ratio. */
	fillX,
	/** Takes the target size. */
	stretch;

	public Vector2 apply(float sourceWidth, float sourceHeight, float targetWidth, float targetHeight) {
		if (this == fillX)
			return new Vector2(targetWidth, sourceHeight * targetWidth / sourceWidth);
		return new Vector2(targetWidth, targetHeight);
	}
}
