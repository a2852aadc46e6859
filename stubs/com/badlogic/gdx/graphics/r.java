// Stand-in for libGDX Texture under its short name (the type assets and regions use). Not libGDX's code.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.c.a;

public class r extends Texture {
	public r(a file) {
		super(file);
	}

	/** setFilter */
	public void a(s min, s mag) {
		minFilter = min;
		magFilter = mag;
	}
}
