// Stand-in for libGDX Rectangle: x, y, width, height as the fields c, d, e, f. Not libGDX's code.
package com.badlogic.gdx.math;

public class Rectangle {
	public float c, d, e, f;

	public Rectangle() {
	}

	public Rectangle(float x, float y, float width, float height) {
		c = x;
		d = y;
		e = width;
		f = height;
	}

	/** getWidth */
	public float getWidth() {
		return e;
	}

	/** getHeight */
	public float getHeight() {
		return f;
	}

	/** overlaps */
	public boolean overlaps(Rectangle r) {
		return c < r.c + r.e && c + e > r.c && d < r.d + r.f && d + f > r.d;
	}
}
