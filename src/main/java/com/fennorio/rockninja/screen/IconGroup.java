/*
 * Draws its one Drawable shifted by -230 on x and +365 on y from the values k() and l() return, so
 * with k() at 300 the drawing starts at x 70. The colour's alpha is multiplied by parentAlpha, so
 * an alpha of 1.0 under a parentAlpha of 0.5 gives 0.5.
 */
package com.fennorio.rockninja.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

class IconGroup extends com.badlogic.gdx.f.a.b.g {

	public IconGroup(Drawable drawable) {
		super(drawable);
	}

	@Override
	public void a(Batch batch, float parentAlpha) {
		e_();

		final Color color = x();
		batch.a(color.r, color.g, color.b, color.a * parentAlpha);

		// Drawn at a fixed offset from the actor's position
		float drawX = k() - 230;
		float drawY = l() + 365;
		float scaleX = u();
		float scaleY = v();

		Drawable child = B();
		if (child != null) {
			// The exact class comparison sends subclasses of TextureRegionDrawable to the generic
			// draw call in the else branch, not to the region path.
			if (child.getClass() == TextureRegionDrawable.class) {
				TextureRegion region = (((TextureRegionDrawable) child).h());
				float rotation = w();

				if (scaleX == 1 && scaleY == 1 && rotation == 0)
					batch.a(region, drawX, drawY, m(), n());
				else
					batch.a(region, drawX, drawY, s(), t(), m(), n(), scaleX, scaleY, rotation);
			} else
				child.a(batch, drawX, drawY, m() * scaleX, n() * scaleY);
		}
	}

}
