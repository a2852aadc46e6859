// Stand-in for libGDX Vector2: x and y as the fields d and e. Not libGDX's code.
package com.badlogic.gdx.math;

public class Vector2 {
	public float d, e;

	public Vector2() {
	}

	public Vector2(float x, float y) {
		d = x;
		e = y;
	}

	public Vector2(Vector2 v) {
		this(v.d, v.e);
	}

	/** set */
	public Vector2 a(float x, float y) {
		d = x;
		e = y;
		return this;
	}

	/** add */
	public Vector2 c(float x, float y) {
		return a(d + x, e + y);
	}

	/** sub */
	public Vector2 b(float x, float y) {
		return a(d - x, e - y);
	}

	/** nor */
	public Vector2 b() {
		float len = (float) Math.sqrt(d * d + e * e);
		return len == 0 ? this : a(d / len, e / len);
	}

	/** scl */
	public Vector2 a(float s) {
		return a(d * s, e * s);
	}

	@Override
	public String toString() {
		return "(" + d + "," + e + ")";
	}
}
