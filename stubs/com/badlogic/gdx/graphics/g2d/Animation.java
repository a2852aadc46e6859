// Stand-in for libGDX Animation under its real name (the same class as a). Not libGDX's code.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.utils.Array;

public class Animation extends a {
	public Animation(float frameDuration, Array<? extends aj> frames) {
		super(frameDuration, frames);
	}
}
