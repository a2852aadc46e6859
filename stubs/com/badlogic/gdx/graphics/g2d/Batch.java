// Stand-in for libGDX Batch: the drawing interface actors are handed. Not libGDX's code.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public interface Batch {
	void a(float r, float g, float b, float a);

	void a(TextureRegion region, float x, float y, float width, float height);

	void a(TextureRegion region, float x, float y, float originX, float originY, float width, float height, float scaleX,
			float scaleY, float rotation);

	void a(Texture texture, float x, float y, float originX, float originY, float width, float height, float scaleX,
			float scaleY, float rotation, int srcX, int srcY, int srcWidth, int srcHeight, boolean flipX, boolean flipY);
}
