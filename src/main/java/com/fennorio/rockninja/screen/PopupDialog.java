/*
 * A dialog table that is closed either by a tap anywhere on it, when tapToClose is true, or by a
 * close button that is added only when tapToClose is false. Both paths call screen.hide(). Its
 * second InputListener returns true from every boolean callback. The hit test override lets empty
 * space resolve to the dialog itself. e_ repositions the close button each time it runs, after the
 * superclass version.
 */
package com.fennorio.rockninja.screen;

import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.f.a.b.a;
import com.badlogic.gdx.f.a.b.r;
import com.badlogic.gdx.f.a.c.e;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class PopupDialog extends r {

	final StageScreen screen;
	private final a closeButton;

	public PopupDialog(final StageScreen screen, Drawable closeDrawable, float closeScale, final boolean tapToClose) {
		this.screen = screen;
		super.a(Touchable.enabled);
		b(new InputListener() {
			@Override
			public boolean a(f event, float x, float y, int pointer, int button) {
				PopupDialog.this.y();
				return false;
			}
		});
		// Consumes all input so nothing behind the dialog reacts to it
		a(new InputListener() {

			@Override
			public boolean a(f event, float x, float y) {
				return true;
			}

			@Override
			public void a(f event, float x, float y, int pointer) {

			}

			@Override
			public boolean a(f event, char character) {
				return true;
			}

			@Override
			public boolean b(f event, float x, float y, int pointer) {
				return true;
			}

			@Override
			public boolean b(f event, int keycode) {
				return true;
			}

			@Override
			public boolean a(f event, int keycode) {
				return true;
			}

			@Override
			public boolean a(f event, float x, float y, int pointer, int button) {
				// Without tapToClose the touch is still consumed, but only the close button can
				// hide the screen.
				if (tapToClose)
					screen.hide();

				return true;
			}
		});

		closeButton = new a(closeDrawable);
		closeButton.c(closeButton.m() / closeScale, closeButton.n() / closeScale);
		closeButton.a(new e() {
			@Override
			public void b(f event, float x, float y) {
				screen.hide();
			}
		});
		if(!tapToClose)
			b(closeButton);
	}

	@Override
	public void e_() {
		super.e_();
		// With m() at 400 and closeButton.m() at 60, the x value is 400 - 60 + 10 = 350; y is
		// worked out the same way from n().
		closeButton.a(m() - closeButton.m()+10, n() - closeButton.n()+10);
	}

	@Override
	public void a(Batch batch, float parentAlpha) {
		super.a(batch, parentAlpha);
	}

	@Override
	public void a(float delta) {

		super.a(delta);

	}

	@Override
	public Actor a(float x, float y, boolean touchable) {
		Actor hit = super.a(x, y, touchable);
		// A null result from super becomes this when touchable is false or i() is
		// Touchable.enabled, so a point over no child still lands on the dialog.
		return (hit == null && (!touchable || i() == Touchable.enabled)) ? this : hit;
	}
}
