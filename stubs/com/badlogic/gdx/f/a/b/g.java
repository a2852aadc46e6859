// Stand-in for libGDX Image: shows a drawable; its preferred size is the drawable's minimum size, which it starts with. Not libGDX's code.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class g extends Widget {
	private Drawable drawable;

	public g(Drawable drawable) {
		a(drawable);
		c(M(), N());
	}

	/** Image(TextureRegion) */
	public g(TextureRegion region) {
		this(new TextureRegionDrawable(region));
	}

	/** setDrawable */
	public void a(Drawable drawable) {
		if (this.drawable == drawable)
			return;
		this.drawable = drawable;
		invalidateHierarchy();
	}

	/** getDrawable */
	public Drawable B() {
		return drawable;
	}

	@Override
	public float M() {
		return drawable == null ? 0 : drawable.e();
	}

	@Override
	public float N() {
		return drawable == null ? 0 : drawable.f();
	}

	@Override
	public void a(Batch batch, float parentAlpha) {
		validate();
		if (drawable == null)
			return;
		Color color = x();
		batch.a(color.r, color.g, color.b, color.a * parentAlpha);
		// Ignores rotation and alignment, which libGDX's Image applies through its scaling and
		// transform drawables.
		drawable.a(batch, k(), l(), m() * u(), n() * v());
	}
}
