// Stand-in for libGDX ParallelAction: runs its actions together until all are done. Not libGDX's code.
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.f.a.b_2;

public class b extends a_2 {
	final a_2[] actions;
	private final boolean[] done;

	b(a_2... actions) {
		this.actions = actions;
		done = new boolean[actions.length];
	}

	@Override
	public boolean a(float delta) {
		boolean all = true;
		for (int n = 0; n < actions.length; n++) {
			if (!done[n])
				done[n] = actions[n].a(delta);
			if (a == null)
				return true; // removed from its actor meanwhile
			all &= done[n];
		}
		return all;
	}

	@Override
	public void setActor(b_2 actor) {
		super.setActor(actor);
		for (a_2 action : actions)
			action.setActor(actor);
	}

	@Override
	public void restart() {
		for (int n = 0; n < actions.length; n++) {
			done[n] = false;
			actions[n].restart();
		}
	}
}
