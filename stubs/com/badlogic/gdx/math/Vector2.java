// Stand-in for libGDX Vector2: its x and y. Not libGDX's code.
package com.badlogic.gdx.math;

public class Vector2 {
	public float x, y;

	public Vector2() {
	}

	public Vector2(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public Vector2(Vector2 v) {
		this(v.x, v.y);
	}

	public Vector2 set(float x, float y) {
		this.x = x;
		this.y = y;
		return this;
	}

	public Vector2 add(float x, float y) {
		return set(this.x + x, this.y + y);
	}

	public Vector2 sub(float x, float y) {
		return set(this.x - x, this.y - y);
	}

	public Vector2 nor() {
		float len = (float) Math.sqrt(x * x + y * y);
		return len == 0 ? this : set(x / len, y / len);
	}

	public Vector2 scl(float s) {
		return set(x * s, y * s);
	}

	@Override
	public String toString() {
		return "(" + x + "," + y + ")";
	}
}
