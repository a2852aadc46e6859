// Stand-in for libGDX TextureAtlas: reads libGDX's text atlas format and finds regions by name. Not libGDX's code.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The format: a blank line, then a page image name (beside the atlas file), then the page's "key: value" lines (size,
 * format, filter, repeat), then regions: a name line followed by indented "key: value" lines (rotate, xy, size,
 * split, pad, orig, offset, index). Further pages follow after a blank line. Every page image must exist.
 */
public class TextureAtlas {
	/**
	 * Flipping this region leaves offsetX and offsetY unchanged; libGDX's AtlasRegion also mirrors
	 * the offsets when flipped.
	 */
	public static class AtlasRegion extends TextureRegion {
		public String name;
		public int index = -1;
		public boolean rotate;
		public float offsetX, offsetY;
		public int packedWidth, packedHeight, originalWidth, originalHeight;
		/** left, right, top, bottom; null when the region has none */
		public int[] splits, pads;

		public AtlasRegion(Texture texture, int x, int y, int width, int height) {
			super(texture, x, y, width, height);
			packedWidth = originalWidth = width;
			packedHeight = originalHeight = height;
		}

		AtlasRegion(Texture page, String name) {
			this(page, 0, 0, 0, 0);
			this.name = name;
		}

		public AtlasRegion(AtlasRegion other) {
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

	final List<Texture> textures = new ArrayList<Texture>();
	final Array<TextureAtlas.AtlasRegion> regions = new Array<TextureAtlas.AtlasRegion>();

	public TextureAtlas(FileHandle packFile) {
		Texture page = null;
		boolean pageNext = true;
		TextureAtlas.AtlasRegion region = null;
		Map<String, String> values = null;
		for (String line : packFile.readString().split("\r?\n")) {
			if (line.trim().isEmpty()) {
				pageNext = true;
				continue;
			}
			if (pageNext) {
				addRegion(region, values);
				region = null;
				page = new Texture(packFile.parent().child(line.trim()));
				textures.add(page);
				pageNext = false;
			} else if (Character.isWhitespace(line.charAt(0)) || (region == null && line.contains(":"))) {
				int colon = line.indexOf(':');
				if (colon < 0)
					throw new RuntimeException("Invalid atlas line in " + packFile + ": " + line);
				// Page lines such as filter and repeat are dropped here, while libGDX applies them
				// to the page texture.
				if (region != null)
					values.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
			} else {
				addRegion(region, values);
				region = new TextureAtlas.AtlasRegion(page, line.trim());
				values = new HashMap<String, String>();
			}
		}
		addRegion(region, values);
		// Regions are kept by index; the sort is stable, so equal indexes keep the file's order.
		regions.sort((x, y) -> Integer.compare(x.index == -1 ? Integer.MAX_VALUE : x.index,
				y.index == -1 ? Integer.MAX_VALUE : y.index));
	}

	private void addRegion(TextureAtlas.AtlasRegion region, Map<String, String> values) {
		if (region == null)
			return;
		int[] xy = ints(values, "xy", 2, null);
		int[] size = ints(values, "size", 2, null);
		if (xy == null || size == null)
			throw new RuntimeException("Atlas region without xy or size: " + region.name);
		region.rotate = "true".equals(values.get("rotate"));
		region.x = xy[0];
		region.y = xy[1];
		region.width = region.rotate ? size[1] : size[0];
		region.height = region.rotate ? size[0] : size[1];
		region.packedWidth = size[0];
		region.packedHeight = size[1];
		int[] orig = ints(values, "orig", 2, size);
		region.originalWidth = orig[0];
		region.originalHeight = orig[1];
		int[] offset = ints(values, "offset", 2, new int[2]);
		region.offsetX = offset[0];
		region.offsetY = offset[1];
		region.index = ints(values, "index", 1, new int[] { -1 })[0];
		region.splits = ints(values, "split", 4, null);
		region.pads = ints(values, "pad", 4, null);
		regions.add(region);
	}

	private static int[] ints(Map<String, String> values, String key, int count, int[] fallback) {
		String value = values.get(key);
		if (value == null)
			return fallback;
		String[] parts = value.split(",");
		if (parts.length != count)
			throw new RuntimeException("Atlas value " + key + " needs " + count + " numbers: " + value);
		int[] result = new int[count];
		for (int i = 0; i < count; i++)
			result[i] = Integer.parseInt(parts[i].trim());
		return result;
	}

	public TextureAtlas.AtlasRegion findRegion(String name) {
		for (TextureAtlas.AtlasRegion region : regions)
			if (region.name.equals(name))
				return region;
		return null;
	}

	/** Copies of every region with the name, by index */
	public Array<AtlasRegion> findRegions(String name) {
		Array<AtlasRegion> matched = new Array<AtlasRegion>();
		for (TextureAtlas.AtlasRegion region : regions)
			if (region.name.equals(name))
				matched.add(new TextureAtlas.AtlasRegion(region));
		return matched;
	}

	public void dispose() {
		// Only forgets the pages; libGDX disposes each page texture.
		textures.clear();
	}
}
