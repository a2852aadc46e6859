// Stand-in for libGDX Disposable. Not libGDX's code.
package com.badlogic.gdx.utils;

public interface Disposable {
	void dispose();
}
