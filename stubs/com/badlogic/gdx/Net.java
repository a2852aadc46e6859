// Stand-in for libGDX Net: opening a link. Not libGDX's code.
package com.badlogic.gdx;

public interface Net {
	boolean openURI(String uri);
}
