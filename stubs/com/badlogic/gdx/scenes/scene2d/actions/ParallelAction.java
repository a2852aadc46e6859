// Stand-in for libGDX ParallelAction: runs its actions together until all are done. Not libGDX's code.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ParallelAction extends Action {
	final Action[] actions;
	private final boolean[] done;

	public ParallelAction(Action... actions) {
		this.actions = actions;
		done = new boolean[actions.length];
	}

	@Override
	public boolean a(float delta) {
		boolean all = true;
		for (int n = 0; n < actions.length; n++) {
			// Finished actions are skipped here. libGDX acts every action each frame until all are
			// done.
			if (!done[n])
				done[n] = actions[n].a(delta);
			if (a == null)
				return true; // removed from its actor meanwhile
			all &= done[n];
		}
		return all;
	}

	@Override
	public void setActor(Actor actor) {
		super.setActor(actor);
		for (Action action : actions)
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
