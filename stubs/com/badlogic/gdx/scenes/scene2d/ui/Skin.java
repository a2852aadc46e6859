// Stand-in for libGDX Skin over a texture atlas: its regions by name, as regions or as (tinted) drawables. Not libGDX's code.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class Skin {
	/** A region drawable that sets its tint on the batch before it draws. */
	private static final class TintedDrawable extends TextureRegionDrawable {
		private final Color tint;

		TintedDrawable(TextureRegion region, Color tint) {
			super(region);
			this.tint = new Color(tint);
		}

		@Override
		public void a(Batch batch, float x, float y, float width, float height) {
			batch.a(tint.r, tint.g, tint.b, tint.a);
			super.a(batch, x, y, width, height);
		}
	}

	private final TextureAtlas atlas;

	public Skin(TextureAtlas atlas) {
		this.atlas = atlas;
	}

	/** getRegion: throws when the atlas has no region of that name */
	public TextureRegion a(String name) {
		TextureRegion region = atlas.findRegion(name);
		// This throws IllegalArgumentException, where libGDX's Skin throws a GdxRuntimeException.
		if (region == null)
			throw new IllegalArgumentException("No region in the atlas named: " + name);
		return region;
	}

	/** getDrawable */
	public Drawable d(String name) {
		// This makes a new drawable on each call. libGDX's Skin caches one drawable per name.
		return new TextureRegionDrawable(a(name));
	}

	public Drawable newDrawable(String name, Color tint) {
		return new TintedDrawable(a(name), tint);
	}

	/** getAtlas */
	public TextureAtlas a() {
		return atlas;
	}

	/** dispose: disposes the atlas */
	public void d() {
		atlas.dispose();
	}
}
