// Stand-in for libGDX Color: its r, g, b, a, and the named colours the game reads. Not libGDX's code.
package com.badlogic.gdx.graphics;

public class Color {
	public static final Color WHITE = new Color(1, 1, 1, 1);
	public static final Color RED = new Color(1, 0, 0, 1);
	/**
	 * Values are kept as given; libGDX's Color clamps each component to 0..1 when set.
	 */
	public static final Color GREEN = new Color(0, 1, 0, 1);
	public static final Color LIGHT_GRAY = new Color(0.75f, 0.75f, 0.75f, 1);
	public static final Color GRAY = new Color(0.5f, 0.5f, 0.5f, 1);
	public static final Color ORANGE = new Color(1, 0.78f, 0, 1);
	public static final Color YELLOW = new Color(1, 1, 0, 1);

	public float r, g, b, a;

	public Color() {
	}

	public Color(float r, float g, float b, float a) {
		set(r, g, b, a);
	}

	public Color(Color c) {
		set(c);
	}

	public Color set(float r, float g, float b, float a) {
		this.r = r;
		this.g = g;
		this.b = b;
		this.a = a;
		return this;
	}

	public Color set(Color c) {
		return set(c.r, c.g, c.b, c.a);
	}

	@Override
	public String toString() {
		return "Color(" + r + ", " + g + ", " + b + ", " + a + ")";
	}
}
