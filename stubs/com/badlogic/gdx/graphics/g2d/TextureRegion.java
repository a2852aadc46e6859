// Stand-in for libGDX TextureRegion: a texture and a rectangle on it. Not libGDX's code.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/**
 * Flipping here only toggles flags; in libGDX it swaps texture coordinates, so getRegionX and
 * getRegionY change.
 */
public class TextureRegion {
	Texture texture;
	int x, y, width, height;
	boolean flipX, flipY;

	public TextureRegion() {
	}

	public TextureRegion(Texture texture) {
		this(texture, 0, 0, texture.getWidth(), texture.getHeight());
	}

	public TextureRegion(Texture texture, int x, int y, int width, int height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public TextureRegion(TextureRegion other) {
		this(other.texture, other.x, other.y, other.width, other.height);
		flipX = other.flipX;
		flipY = other.flipY;
	}

	/** getTexture */
	public Texture k() {
		return texture;
	}

	/** getRegionX, getRegionY, getRegionWidth, getRegionHeight */
	public int p() {
		return x;
	}

	public int q() {
		return y;
	}

	public int r() {
		return width;
	}

	public int s() {
		return height;
	}

	/** flip */
	public void a(boolean x, boolean y) {
		if (x)
			flipX = !flipX;
		if (y)
			flipY = !flipY;
	}
}
