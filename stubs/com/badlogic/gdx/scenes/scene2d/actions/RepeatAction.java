// Stand-in for libGDX RepeatAction (forever): restarts its action each time it is done. Not libGDX's code.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class RepeatAction extends Action {
	private final Action action;

	public RepeatAction(Action action) {
		this.action = action;
	}

	@Override
	public boolean a(float delta) {
		if (action.a(delta)) {
			if (a == null)
				return true; // removed from its actor meanwhile
			action.restart();
		}
		return false;
	}

	@Override
	public void setActor(Actor actor) {
		super.setActor(actor);
		action.setActor(actor);
	}

	@Override
	public void restart() {
		action.restart();
	}
}
