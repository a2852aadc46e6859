// Stand-in for libGDX RemoveActorAction and VisibleAction: does its deed to the actor once, then is done. Not libGDX's code.
package com.badlogic.gdx.f.a.a;

import java.util.function.Consumer;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

final class InstantAction extends Action {
	private final Consumer<Actor> deed;
	private boolean done;

	InstantAction(Consumer<Actor> deed) {
		this.deed = deed;
	}

	@Override
	public boolean a(float delta) {
		if (!done) {
			done = true;
			deed.accept(a);
		}
		return true;
	}

	@Override
	public void restart() {
		done = false;
	}
}
