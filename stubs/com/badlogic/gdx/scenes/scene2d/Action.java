// Stand-in for libGDX Action: something an actor runs each act(delta) until it reports that it is done. Not libGDX's code.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.utils.Pool;

public abstract class Action {
	/** the actor that runs this action */
	protected Actor a;

	/** act: true when done */
	public abstract boolean a(float delta);

	public void setActor(Actor actor) {
		a = actor;
	}

	/** Starts the action over (RepeatAction calls it before each round). */
	public void restart() {
	}

	/** getPool: actions here come from no pool */
	public Pool c() {
		return null;
	}
}
