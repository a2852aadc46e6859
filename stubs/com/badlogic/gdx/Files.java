// Stand-in for libGDX Files: internal files are the app's assets. Not libGDX's code.
package com.badlogic.gdx;

public interface Files {
	/** internal */
	com.badlogic.gdx.c.a internal(String path);
}
