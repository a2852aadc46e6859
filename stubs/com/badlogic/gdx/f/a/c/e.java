// Stand-in for libGDX ClickListener: clicked(..) when a touch that went down on the actor comes up over it. Not libGDX's code.
package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class e extends InputListener {
	private int pressedPointer = -1;
	private boolean over;

	@Override
	public boolean a(f event, float x, float y, int pointer, int button) {
		if (pressedPointer != -1)
			return false;
		pressedPointer = pointer;
		over = true;
		return true;
	}

	@Override
	public void a(f event, float x, float y, int pointer) {
		if (pointer == pressedPointer)
			over = isOver(event.listenerActor, x, y);
	}

	@Override
	public void b(f event, float x, float y, int pointer, int button) {
		if (pointer != pressedPointer)
			return;
		pressedPointer = -1;
		over = false;
		if (isOver(event.listenerActor, x, y))
			b(event, x, y);
	}

	/** clicked */
	public void b(f event, float x, float y) {
	}

	private static boolean isOver(Actor actor, float x, float y) {
		// Only a hit test; libGDX's ClickListener also counts a point still within the tap square
		// as over.
		Actor hit = actor.a(x, y, true);
		return hit != null && hit.isDescendantOf(actor);
	}

	/** True while a touch that went down on the actor is held over it. */
	public boolean isOver() {
		return pressedPointer != -1 && over;
	}
}
