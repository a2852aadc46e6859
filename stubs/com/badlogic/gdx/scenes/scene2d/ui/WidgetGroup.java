// Stand-in for libGDX WidgetGroup: a group with a preferred size that lays out its children when something changed. Not libGDX's code.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.utils.Layout;

public class WidgetGroup extends Group implements Layout {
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
		if (getParent() instanceof Layout)
			((Layout) getParent()).invalidateHierarchy();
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
	public void a(Batch batch, float parentAlpha) {
		validate();
		super.a(batch, parentAlpha);
	}
}
