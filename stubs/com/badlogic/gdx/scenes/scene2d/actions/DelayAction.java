// Stand-in for libGDX DelayAction: waits a duration, then runs its action (if any) until that is done. Not libGDX's code.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public final class DelayAction extends Action {
	private final float duration;
	private final Action action;
	private float time;

	public DelayAction(float duration, Action action) {
		this.duration = duration;
		this.action = action;
	}

	@Override
	public boolean a(float delta) {
		if (time < duration) {
			time += delta;
			if (time < duration)
				return false;
			delta = time - duration;
		}
		return action == null || action.a(delta);
	}

	@Override
	public void setActor(Actor actor) {
		super.setActor(actor);
		if (action != null)
			action.setActor(actor);
	}

	@Override
	public void restart() {
		time = 0;
		if (action != null)
			action.restart();
	}
}
