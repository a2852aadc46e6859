// Stand-in for libGDX Rectangle: x, y, width, height as the fields c, d, e, f. Not libGDX's code.
package com.badlogic.gdx.math;

public class ab {
	public float c, d, e, f;

	public ab() {
	}

	public ab(float x, float y, float width, float height) {
		c = x;
		d = y;
		e = width;
		f = height;
	}

	/** getWidth */
	public float a() {
		return e;
	}

	/** getHeight */
	public float b() {
		return f;
	}

	/** overlaps */
	public boolean a(ab r) {
		return c < r.c + r.e && c + e > r.c && d < r.d + r.f && d + f > r.d;
	}
}
