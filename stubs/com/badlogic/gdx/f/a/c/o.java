// Stand-in for libGDX TextureRegionDrawable: draws a texture region; its minimum size is the region's size. Not libGDX's code.
package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class o implements Drawable {
	private final aj region;

	public o(aj region) {
		this.region = region;
	}

	/** getRegion */
	public aj h() {
		return region;
	}

	public void a(c batch, float x, float y, float width, float height) {
		batch.a(region, x, y, width, height);
	}

	public float e() {
		return region.r();
	}

	public float f() {
		return region.s();
	}
}
