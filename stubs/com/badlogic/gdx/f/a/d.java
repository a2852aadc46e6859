// Stand-in for libGDX EventListener: gets every event fired at or through its actor. Not libGDX's code.
package com.badlogic.gdx.f.a;

public interface d {
	/** True when the listener handled the event. */
	boolean handle(c_2 event);
}
