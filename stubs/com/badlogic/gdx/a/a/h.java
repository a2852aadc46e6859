// Stand-in for libGDX FileHandleResolver: turns an asset name into a file. Not libGDX's code.
package com.badlogic.gdx.a.a;

public interface h {
	com.badlogic.gdx.c.a resolve(String fileName);
}
