// Stand-in for libGDX Graphics: screen size and the last frame's delta time. Not libGDX's code.
package com.badlogic.gdx;

public interface Graphics {
	int getWidth();

	int getHeight();

	/** getDeltaTime in seconds */
	float getDeltaTime();
}
