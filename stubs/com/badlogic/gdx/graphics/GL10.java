// Stand-in for libGDX GL10: the one constant the game uses. Not libGDX's code.
package com.badlogic.gdx.graphics;

public interface GL10 {
	int GL_COLOR_BUFFER_BIT = 16384;
}
