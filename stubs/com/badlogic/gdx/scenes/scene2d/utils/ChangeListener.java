// Stand-in for libGDX ChangeListener: hands change events to changed(event, actor). Not libGDX's code.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;

public abstract class ChangeListener implements EventListener {
	public static class ChangeEvent extends Event {
	}

	public boolean handle(Event event) {
		if (event instanceof ChangeEvent)
			a((ChangeEvent) event, event.target);
		return false;
	}

	/** changed: actor is the one whose state changed */
	public abstract void a(ChangeEvent event, Actor actor);
}
