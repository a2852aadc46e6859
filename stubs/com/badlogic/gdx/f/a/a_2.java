// Stand-in for libGDX Action: something an actor runs each act(delta) until it reports that it is done. Not libGDX's code.
package com.badlogic.gdx.f.a;

import com.badlogic.gdx.utils.au;

public abstract class a_2 {
	/** the actor that runs this action */
	protected b_2 a;

	/** act: true when done */
	public abstract boolean a(float delta);

	public void setActor(b_2 actor) {
		a = actor;
	}

	/** Starts the action over (RepeatAction calls it before each round). */
	public void restart() {
	}

	/** getPool: actions here come from no pool */
	public au c() {
		return null;
	}
}
