// Stand-in for libGDX Color: r, g, b, a as the fields u, v, w, x, and the named colours the game reads. Not libGDX's code.
package com.badlogic.gdx.graphics;

public class Color {
	public static final b b = new b(1, 1, 1, 1); // WHITE
	public static final b d = new b(1, 0, 0, 1); // RED
	public static final b e = new b(0, 1, 0, 1); // GREEN
	public static final b g = new b(0.75f, 0.75f, 0.75f, 1); // LIGHT_GRAY
	public static final b h = new b(0.5f, 0.5f, 0.5f, 1); // GRAY
	public static final b k = new b(1, 0.78f, 0, 1); // ORANGE
	public static final b l = new b(1, 1, 0, 1); // YELLOW

	public float u, v, w, x;

	public Color() {
	}

	public Color(float r, float g, float b, float a) {
		set(r, g, b, a);
	}

	public Color(Color c) {
		set(c);
	}

	public Color set(float r, float g, float b, float a) {
		u = r;
		v = g;
		w = b;
		x = a;
		return this;
	}

	public Color set(Color c) {
		return set(c.u, c.v, c.w, c.x);
	}

	@Override
	public String toString() {
		return "Color(" + u + ", " + v + ", " + w + ", " + x + ")";
	}
}
