// Stand-in for libGDX Button.ButtonStyle: the up (a), down (b) and checked (c) backgrounds. Not libGDX's code.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.c.g;

public class b {
	public g a, b, c;

	public b() {
	}

	public b(g up, g down, g checked) {
		a = up;
		b = down;
		c = checked;
	}
}
