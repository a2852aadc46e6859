// Stand-in for libGDX Vector2: x and y as the fields d and e. Not libGDX's code.
package com.badlogic.gdx.math;

public class ac {
	public float d, e;

	public ac() {
	}

	public ac(float x, float y) {
		d = x;
		e = y;
	}

	public ac(ac v) {
		this(v.d, v.e);
	}

	/** set */
	public ac a(float x, float y) {
		d = x;
		e = y;
		return this;
	}

	/** add */
	public ac c(float x, float y) {
		return a(d + x, e + y);
	}

	/** sub */
	public ac b(float x, float y) {
		return a(d - x, e - y);
	}

	/** nor */
	public ac b() {
		float len = (float) Math.sqrt(d * d + e * e);
		return len == 0 ? this : a(d / len, e / len);
	}

	/** scl */
	public ac a(float s) {
		return a(d * s, e * s);
	}

	@Override
	public String toString() {
		return "(" + d + "," + e + ")";
	}
}
