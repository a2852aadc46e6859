// Stand-in for libGDX SpriteBatch: draws nothing (no GL here). Not libGDX's code.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/**
 * Draws and frees nothing, unlike libGDX's SpriteBatch, which renders with GL.
 */
public class SpriteBatch implements Batch {
	public void a(float r, float g, float b, float a) {
	}

	public void a(TextureRegion region, float x, float y, float width, float height) {
	}

	public void a(TextureRegion region, float x, float y, float originX, float originY, float width, float height, float scaleX,
			float scaleY, float rotation) {
	}

	public void a(Texture texture, float x, float y, float originX, float originY, float width, float height, float scaleX,
			float scaleY, float rotation, int srcX, int srcY, int srcWidth, int srcHeight, boolean flipX, boolean flipY) {
	}

	/** dispose */
	public void d() {
	}
}
