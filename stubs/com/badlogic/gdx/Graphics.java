// Stand-in for libGDX Graphics: screen size and the last frame's delta time. Not libGDX's code.
package com.badlogic.gdx;

public interface Graphics {
	/** getWidth */
	int getWidth();

	/** getHeight */
	int getHeight();

	/** getDeltaTime in seconds */
	float getDeltaTime();
}
