// Stand-in for libGDX Drawable: something that draws itself in a rectangle and has a minimum size. Not libGDX's code.
package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.graphics.g2d.c;

public interface g {
	/** draw */
	void a(c batch, float x, float y, float width, float height);

	/** getMinWidth, getMinHeight */
	float e();

	float f();
}
