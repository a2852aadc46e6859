/*
 * Holds the options AtlasFontLoader reads: frames skips parsing and all dependencies, flip matters
 * only when the file is parsed, and the two filters apply only to per-index textures.
 */
package com.fennorio.rockninja.assets;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFont.BitmapFontData;

/**
 * Set regionName and atlasPath together to read frames from a texture atlas.
 */
public class AtlasFontParameter extends AssetLoaderParameters<BitmapFont> {
    public boolean flip = false;
    public TextureFilter minFilter = TextureFilter.Nearest;
    public TextureFilter magFilter = TextureFilter.Nearest;
    public BitmapFontData frames = null;
    public String atlasPath = null;
    public String regionName = null;
}
