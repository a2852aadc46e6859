// Stand-in for libGDX WidgetGroup: a group with a preferred size that lays out its children when something changed. Not libGDX's code.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.c.j;
import com.badlogic.gdx.f.a.e;
import com.badlogic.gdx.graphics.g2d.c;

public class ad extends e implements j {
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
	protected void childrenChanged() {
		invalidateHierarchy();
	}

	@Override
	public void a(c batch, float parentAlpha) {
		validate();
		super.a(batch, parentAlpha);
	}
}
