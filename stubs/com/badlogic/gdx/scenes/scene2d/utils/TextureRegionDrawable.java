// Stand-in for libGDX TextureRegionDrawable: draws a texture region; its minimum size is the region's size. Not libGDX's code.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class TextureRegionDrawable implements Drawable {
	private final TextureRegion region;

	public TextureRegionDrawable(TextureRegion region) {
		this.region = region;
	}

	/** getRegion */
	public TextureRegion h() {
		return region;
	}

	public void a(Batch batch, float x, float y, float width, float height) {
		batch.a(region, x, y, width, height);
	}

	public float e() {
		return region.r();
	}

	public float f() {
		return region.s();
	}
}
