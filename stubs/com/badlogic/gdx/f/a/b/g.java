// Stand-in for libGDX Image: shows a drawable; its preferred size is the drawable's minimum size, which it starts with. Not libGDX's code.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.graphics.g2d.c;

public class g extends ac {
	private com.badlogic.gdx.f.a.c.g drawable;

	public g(com.badlogic.gdx.f.a.c.g drawable) {
		a(drawable);
		c(M(), N());
	}

	/** Image(TextureRegion) */
	public g(com.badlogic.gdx.graphics.g2d.aj region) {
		this(new com.badlogic.gdx.f.a.c.o(region));
	}

	/** setDrawable */
	public void a(com.badlogic.gdx.f.a.c.g drawable) {
		if (this.drawable == drawable)
			return;
		this.drawable = drawable;
		invalidateHierarchy();
	}

	/** getDrawable */
	public com.badlogic.gdx.f.a.c.g B() {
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
	public void a(c batch, float parentAlpha) {
		validate();
		if (drawable == null)
			return;
		com.badlogic.gdx.graphics.b color = x();
		batch.a(color.u, color.v, color.w, color.x * parentAlpha);
		drawable.a(batch, k(), l(), m() * u(), n() * v());
	}
}
