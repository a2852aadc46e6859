// Stand-in for libGDX Vector2 under its real name (what Scaling.apply returns). Not libGDX's code.
package com.badlogic.gdx.math;

public class Vector2 extends ac {
	public Vector2(float x, float y) {
		super(x, y);
	}
}
