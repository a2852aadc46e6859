/*
 * Loads a BitmapFont through libGDX's AssetManager in two passes on one loader instance. a(String,
 * FileHandle, ...) first fixes the font data in the atlas field, either taken from
 * parameter.frames or parsed from the file, and declares the textures or texture atlas to load.
 * b(...) later builds the font from that same field and the loaded assets. Without parameters the
 * file is parsed unflipped, each index gets its own texture, and no filter is set.
 */
package com.fennorio.rockninja.assets;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFont.BitmapFontData;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

public class AtlasFontLoader
        extends AsynchronousAssetLoader<BitmapFont, AtlasFontParameter> {

    /**
     * Set in the dependency pass and read in b(...), so one loader instance handles one file at a
     * time.
     */
    BitmapFontData atlas;

    public AtlasFontLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public Array<AssetDescriptor> a(String fileName, FileHandle file,
                                         AtlasFontParameter parameter) {
        // Stays empty when frames were supplied, so the manager has nothing to load first.
        Array<AssetDescriptor> dependencies = new Array<AssetDescriptor>();
        // Frames supplied in the parameters take precedence. Otherwise they are parsed from the
        // file with the flip flag, false when parameter is null.
        if (parameter != null && parameter.frames != null) {
            atlas = parameter.frames;
        } else {
            atlas = new BitmapFontData(file, parameter != null ? parameter.flip : false);
        }

        // Dependencies are declared only when frames were not supplied: one ad for atlasPath, else
        // one r per atlas.a(i).
        if (parameter == null || parameter.frames == null) {
            // An atlasPath alone replaces the per-index textures with a single TextureAtlas
            // dependency, whether or not regionName is set.
            if (parameter != null && parameter.atlasPath != null) {
                dependencies.add(new AssetDescriptor(parameter.atlasPath, TextureAtlas.class));
            } else {
                // For example, an atlas.b() of length 3 gives three Texture descriptors, for
                // atlas.a(0), atlas.a(1) and atlas.a(2).
                for (int i = 0; i < atlas.b().length; i++) {
                    dependencies.add(new AssetDescriptor(atlas.a(i), Texture.class));
                }
            }
        }
        return dependencies;
    }

    @Override
    public void a(AssetManager assetManager, String fileName, FileHandle file, AtlasFontParameter parameter) {

    }

    @Override
    public BitmapFont b(AssetManager assetManager, String fileName, FileHandle file,
                                             AtlasFontParameter parameter) {
        // Both regionName and atlasPath are needed to take frames from the texture atlas.
        // Otherwise each index gets its own texture region.
        if (parameter == null || parameter.regionName == null || parameter.atlasPath == null) {
            // Sized by atlas.b().length, so the regions line up index for index with the textures
            // named by atlas.a(i).
            TextureRegion[] regions = new TextureRegion[atlas.b().length];

            for (int i = 0; i < regions.length; i++) {
                TextureRegion region = new TextureRegion(assetManager.a(atlas.a(i), Texture.class));
                // Filters apply only with parameters present. Both default to Nearest.
                if (parameter != null) region.k().setFilter(parameter.minFilter, parameter.magFilter);
                regions[i] = region;
            }
            return new BitmapFont(atlas, regions, true);
        } else {
            // load frames from atlas
            TextureAtlas textureAtlas = (TextureAtlas) assetManager.a(parameter.atlasPath);
            // Combines the font data fixed in the dependency pass with the single region found by
            // name in the loaded atlas.
            return new BitmapFont(this.atlas, textureAtlas.findRegion(parameter.regionName), true);
        }
    }
}
