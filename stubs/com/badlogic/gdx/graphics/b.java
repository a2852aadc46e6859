// Stand-in for libGDX Color under its short name; the constants live in Color and are of this type. Not libGDX's code.
package com.badlogic.gdx.graphics;

public class b extends Color {
	public b() {
	}

	public b(float r, float g, float b, float a) {
		super(r, g, b, a);
	}

	public b(Color c) {
		super(c);
	}
}
