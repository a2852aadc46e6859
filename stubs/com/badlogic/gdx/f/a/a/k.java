// Stand-in for libGDX RepeatAction (forever): restarts its action each time it is done. Not libGDX's code.
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.f.a.b_2;

public class k extends a_2 {
	private final a_2 action;

	k(a_2 action) {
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
	public void setActor(b_2 actor) {
		super.setActor(actor);
		action.setActor(actor);
	}

	@Override
	public void restart() {
		action.restart();
	}
}
