// Stand-in for libGDX RemoveActorAction and VisibleAction: does its deed to the actor once, then is done. Not libGDX's code.
package com.badlogic.gdx.f.a.a;

import java.util.function.Consumer;

import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.f.a.b_2;

final class d extends a_2 {
	private final Consumer<b_2> deed;
	private boolean done;

	d(Consumer<b_2> deed) {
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
