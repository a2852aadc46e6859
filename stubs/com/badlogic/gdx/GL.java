// Stand-in for libGDX's GL interface: clearing the screen, which does nothing here (no GL). Not libGDX's code.
package com.badlogic.gdx;

public interface GL {
	void glClearColor(float r, float g, float b, float a);

	void glClear(int mask);
}
