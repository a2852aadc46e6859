// Stand-in for libGDX Widget: an actor with a preferred size that lays itself out when it has changed. Not libGDX's code.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.f.a.c.j;
import com.badlogic.gdx.graphics.g2d.c;

public class ac extends b_2 implements j {
	private boolean needsLayout = true;

	/** layout */
	public void e_() {
	}

	public float M() {
		return 0;
	}

	public float N() {
		return 0;
	}

	public void validate() {
		if (!needsLayout)
			return;
		needsLayout = false;
		e_();
	}

	public void invalidate() {
		needsLayout = true;
	}

	public void invalidateHierarchy() {
		invalidate();
		if (getParent() instanceof j)
			((j) getParent()).invalidateHierarchy();
	}

	@Override
	protected void sizeChanged() {
		invalidate();
	}

	@Override
	public void a(c batch, float parentAlpha) {
		validate();
	}
}
