// Stand-in for libGDX Window: a table on its style's background; a modal one takes every touch, and it may be kept within the stage. Not libGDX's code.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.f.a.k;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class aa extends r {
	private boolean modal, keepWithinStage = true;

	/** The title is not drawn here (the game's titles are empty). */
	public aa(String title, ab style) {
		a(k.enabled);
		a(style.c);
		c(150, 150);
	}

	/** setMovable: windows here have no title bar to drag them by, so it changes nothing */
	public void d(boolean movable) {
	}

	/** setModal */
	public void e(boolean modal) {
		this.modal = modal;
	}

	/** setKeepWithinStage */
	public void g(boolean keepWithinStage) {
		this.keepWithinStage = keepWithinStage;
	}

	/** setResizable: windows here are never resized by dragging, so it changes nothing */
	public void h(boolean resizable) {
	}

	/** A modal window is hit wherever the point is, so nothing behind it gets touches. */
	@Override
	public b_2 a(float x, float y, boolean touchable) {
		b_2 hit = super.a(x, y, touchable);
		return hit == null && modal && (!touchable || i() == k.enabled) ? this : hit;
	}

	@Override
	public void a(com.badlogic.gdx.graphics.g2d.c batch, float parentAlpha) {
		Stage stage = getStage();
		if (keepWithinStage && stage != null)
			a(Math.max(0, Math.min(k(), stage.i() - m())), Math.max(0, Math.min(l(), stage.n() - n())));
		super.a(batch, parentAlpha);
	}
}
