// Stand-in for libGDX Animation: picks the key frame for a time. Not libGDX's code.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.utils.Array;

public class Animation {
	private final float frameDuration;
	private final TextureRegion[] frames;

	public Animation(float frameDuration, Array<? extends TextureRegion> frames) {
		if (frames.size == 0)
			throw new IllegalArgumentException("An animation needs at least one frame.");
		this.frameDuration = frameDuration;
		this.frames = new TextureRegion[frames.size];
		for (int i = 0; i < frames.size; i++)
			this.frames[i] = frames.get(i);
	}

	/** Plays once, then keeps the last frame */
	public TextureRegion getKeyFrame(float stateTime) {
		return getKeyFrame(stateTime, false);
	}

	/** Looping or once */
	public TextureRegion getKeyFrame(float stateTime, boolean looping) {
		int index = frameDuration <= 0 ? 0 : (int) (stateTime / frameDuration);
		index = looping ? index % frames.length : Math.min(index, frames.length - 1);
		return frames[Math.max(index, 0)];
	}
}
