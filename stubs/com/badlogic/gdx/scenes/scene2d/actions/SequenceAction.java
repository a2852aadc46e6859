// Stand-in for libGDX SequenceAction: runs its actions one after another. Not libGDX's code.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;

public class SequenceAction extends ParallelAction {
	private int index;

	public SequenceAction(Action... actions) {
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
