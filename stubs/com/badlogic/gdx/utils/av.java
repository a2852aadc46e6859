// Stand-in for libGDX Pool.Poolable. Not libGDX's code.
package com.badlogic.gdx.utils;

public interface av {
	/** reset */
	void b();
}
