// Stand-in for libGDX EventListener: gets every event fired at or through its actor. Not libGDX's code.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.scenes.scene2d.Event;

public interface EventListener {
	/** True when the listener handled the event. */
	boolean handle(Event event);
}
