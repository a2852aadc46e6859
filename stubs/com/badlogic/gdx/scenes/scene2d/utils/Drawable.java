// Stand-in for libGDX Drawable: something that draws itself in a rectangle and has a minimum size. Not libGDX's code.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.Batch;

public interface Drawable {
	/** draw */
	void a(Batch batch, float x, float y, float width, float height);

	/** getMinWidth, getMinHeight */
	float e();

	float f();
}
