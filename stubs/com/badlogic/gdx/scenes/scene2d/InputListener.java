// Stand-in for libGDX InputListener: turns input events into calls (touch points in the listener actor's coordinates). Not libGDX's code.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;

public class InputListener implements EventListener {
	public boolean handle(Event e) {
		if (!(e instanceof f))
			return false;
		f event = (f) e;
		switch (event.type) {
		case keyDown:
			return a(event, event.keyCode);
		case keyUp:
			return b(event, event.keyCode);
		case keyTyped:
			return a(event, event.character);
		default:
		}
		Vector2 p = event.listenerActor.stageToLocalCoordinates(new Vector2(event.stageX, event.stageY));
		switch (event.type) {
		// A true result here does not itself add a touch focus on the stage. libGDX's
		// InputListener adds one for a handled touch down.
		case touchDown:
			return a(event, p.x, p.y, event.pointer, event.button);
		case touchUp:
			b(event, p.x, p.y, event.pointer, event.button);
			return true;
		case touchDragged:
			a(event, p.x, p.y, event.pointer);
			return true;
		case mouseMoved:
			return a(event, p.x, p.y);
		case scrolled:
			return b(event, p.x, p.y, event.scrollAmount);
		default:
			return false;
		}
	}

	/** touchDown: returning true makes this listener get the drags and the touch up of this pointer. */
	public boolean a(f event, float x, float y, int pointer, int button) {
		return false;
	}

	/** touchUp */
	public void b(f event, float x, float y, int pointer, int button) {
	}

	/** touchDragged */
	public void a(f event, float x, float y, int pointer) {
	}

	/** mouseMoved */
	public boolean a(f event, float x, float y) {
		return false;
	}

	/** scrolled */
	public boolean b(f event, float x, float y, int amount) {
		return false;
	}

	/** keyDown */
	public boolean a(f event, int keycode) {
		return false;
	}

	/** keyUp */
	public boolean b(f event, int keycode) {
		return false;
	}

	/** keyTyped */
	public boolean a(f event, char character) {
		return false;
	}
}
