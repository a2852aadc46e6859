// Stand-in for libGDX TextureAtlas under its real name (the same atlas as ad). Not libGDX's code.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.r;
import com.badlogic.gdx.utils.Array;

public class TextureAtlas extends ad {
	public static class AtlasRegion extends ae {
		AtlasRegion(r page, String name) {
			super(page, 0, 0, 0, 0);
			this.name = name;
		}

		public AtlasRegion(AtlasRegion other) {
			super(other);
		}
	}

	public TextureAtlas(com.badlogic.gdx.c.a packFile) {
		super(packFile);
	}

	public Array<AtlasRegion> findRegions(String name) {
		Array<AtlasRegion> matched = new Array<AtlasRegion>();
		for (AtlasRegion region : regions)
			if (region.name.equals(name))
				matched.add(new AtlasRegion(region));
		return matched;
	}
}
