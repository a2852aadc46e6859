// Stand-in for libGDX Window: a table on its style's background; a modal one takes every touch, and it may be kept within the stage. Not libGDX's code.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.f.a.b.r;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class Window extends r {
	public static class WindowStyle {
		public BitmapFont a;
		public Color b;
		public Drawable c;

		public WindowStyle(BitmapFont titleFont, Color titleFontColor, Drawable background) {
			a = titleFont;
			b = titleFontColor;
			c = background;
		}
	}

	private boolean modal, keepWithinStage = true;

	/** The title is not drawn here (the game's titles are empty). */
	public Window(String title, WindowStyle style) {
		a(Touchable.enabled);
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
	public Actor a(float x, float y, boolean touchable) {
		Actor hit = super.a(x, y, touchable);
		return hit == null && modal && (!touchable || i() == Touchable.enabled) ? this : hit;
	}

	@Override
	public void a(Batch batch, float parentAlpha) {
		Stage stage = getStage();
		if (keepWithinStage && stage != null)
			a(Math.max(0, Math.min(k(), stage.i() - m())), Math.max(0, Math.min(l(), stage.n() - n())));
		super.a(batch, parentAlpha);
	}
}
