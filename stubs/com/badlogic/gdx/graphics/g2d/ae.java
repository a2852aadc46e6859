// Stand-in for libGDX TextureAtlas.AtlasRegion under its short name: a region with its atlas name, index and packing data. Not libGDX's code.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.r;

public class ae extends aj {
	public String name;
	public int index = -1;
	public boolean rotate;
	public float offsetX, offsetY;
	public int packedWidth, packedHeight, originalWidth, originalHeight;
	/** left, right, top, bottom; null when the region has none */
	public int[] splits, pads;

	public ae(r texture, int x, int y, int width, int height) {
		super(texture, x, y, width, height);
		packedWidth = originalWidth = width;
		packedHeight = originalHeight = height;
	}

	public ae(ae other) {
		super(other);
		name = other.name;
		index = other.index;
		rotate = other.rotate;
		offsetX = other.offsetX;
		offsetY = other.offsetY;
		packedWidth = other.packedWidth;
		packedHeight = other.packedHeight;
		originalWidth = other.originalWidth;
		originalHeight = other.originalHeight;
		splits = other.splits;
		pads = other.pads;
	}

	@Override
	public String toString() {
		return name;
	}
}
