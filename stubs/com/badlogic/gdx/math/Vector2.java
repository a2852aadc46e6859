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
	public Vector2 set(float x, float y) {
		d = x;
		e = y;
		return this;
	}

	/** add */
	public Vector2 add(float x, float y) {
		return set(d + x, e + y);
	}

	/** sub */
	public Vector2 sub(float x, float y) {
		return set(d - x, e - y);
	}

	/** nor */
	public Vector2 nor() {
		float len = (float) Math.sqrt(d * d + e * e);
		return len == 0 ? this : set(d / len, e / len);
	}

	/** scl */
	public Vector2 scl(float s) {
		return set(d * s, e * s);
	}

	@Override
	public String toString() {
		return "(" + d + "," + e + ")";
	}
}
