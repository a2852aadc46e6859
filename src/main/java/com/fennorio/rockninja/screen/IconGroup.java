package com.fennorio.rockninja.screen;

import com.badlogic.gdx.f.a.c.g;
import com.badlogic.gdx.f.a.c.o;
import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.graphics.g2d.c;

class IconGroup extends com.badlogic.gdx.f.a.b.g {

	public IconGroup(g drawable) {
		super(drawable);
	}

	@Override
	public void a(c batch, float parentAlpha) {
		// e_() runs on every draw, before any value is read.
		e_();

		final b color = x();
		batch.a(color.u, color.v, color.w, color.x * parentAlpha);

		// Drawn at a fixed offset from the actor's position
		float drawX = k() - 230;
		float drawY = l() + 365;
		float scaleX = u();
		float scaleY = v();

		g child = B();
		if (child != null) {
			// Uses an exact class check, so subclasses of o take the generic child.a path.
			if (child.getClass() == o.class) {
				aj region = (((o) child).h());
				float rotation = w();

				// With no scale or rotation, the shorter batch call is used.
				if (scaleX == 1 && scaleY == 1 && rotation == 0)
					batch.a(region, drawX, drawY, m(), n());
				else
					batch.a(region, drawX, drawY, s(), t(), m(), n(), scaleX, scaleY, rotation);
			} else
				child.a(batch, drawX, drawY, m() * scaleX, n() * scaleY);
		}
	}

}
