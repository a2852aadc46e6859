// Stand-in for libGDX DelayAction: waits a duration, then runs its action (if any) until that is done. Not libGDX's code.
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.f.a.b_2;

final class c extends a_2 {
	private final float duration;
	private final a_2 action;
	private float time;

	c(float duration, a_2 action) {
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
	public void setActor(b_2 actor) {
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
