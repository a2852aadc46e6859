// Stand-in for libGDX Net: opening a link. Not libGDX's code.
package com.badlogic.gdx;

public interface Net {
	/** openURI */
	boolean openURI(String uri);
}
