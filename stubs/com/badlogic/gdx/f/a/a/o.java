// Stand-in for libGDX SequenceAction: runs its actions one after another. Not libGDX's code.
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.a_2;

public class o extends b {
	private int index;

	o(a_2... actions) {
		super(actions);
	}

	@Override
	public boolean a(float delta) {
		if (index >= actions.length)
			return true;
		if (actions[index].a(delta)) {
			if (a == null)
				return true; // removed from its actor meanwhile
			index++;
		}
		return index >= actions.length;
	}

	@Override
	public void restart() {
		super.restart();
		index = 0;
	}
}
