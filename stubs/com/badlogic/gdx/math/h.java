// Stand-in for libGDX Interpolation.BounceOut (the one-number Interpolation): n bounces, ends at exactly 1. Not libGDX's code.
package com.badlogic.gdx.math;

public class h extends e {
	private final float bounces;

	public h(float bounces) {
		this.bounces = bounces;
	}

	public float a(float t) {
		if (t >= 1)
			return 1;
		return 1 - Math.abs((float) Math.cos(t * Math.PI * (bounces - 0.5f))) * (1 - t) * (1 - t);
	}
}
