package com.fennorio.rockninja.assets;

import com.badlogic.gdx.a.a.h;
import com.badlogic.gdx.a.f;
import com.badlogic.gdx.graphics.g2d.ad;
import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.graphics.g2d.e;
import com.badlogic.gdx.graphics.r;
import com.badlogic.gdx.utils.a_2;

public class AtlasFontLoader
        extends com.badlogic.gdx.a.a.b<com.badlogic.gdx.graphics.g2d.d, AtlasFontParameter> {

    /**
     * Set in the dependency pass and read in b(...), so one loader instance handles one file at a
     * time.
     */
    e atlas;

    public AtlasFontLoader(h resolver) {
        super(resolver);
    }

    @Override
    public a_2<com.badlogic.gdx.a.a_2> a(String fileName, com.badlogic.gdx.c.a file,
                                         AtlasFontParameter parameter) {
        a_2<com.badlogic.gdx.a.a_2> dependencies = new a_2<com.badlogic.gdx.a.a_2>();
        // Frames supplied in the parameters take precedence. Otherwise they are parsed from the
        // file with the flip flag, false when parameter is null.
        if (parameter != null && parameter.frames != null) {
            atlas = parameter.frames;
        } else {
            atlas = new e(file, parameter != null ? parameter.flip : false);
        }

        // Dependencies are declared only when frames were not supplied: one ad for atlasPath, else
        // one r per atlas.a(i).
        if (parameter == null || parameter.frames == null) {
            if (parameter != null && parameter.atlasPath != null) {
                dependencies.a(new com.badlogic.gdx.a.a_2(parameter.atlasPath, ad.class));
            } else {
                for (int i = 0; i < atlas.b().length; i++) {
                    dependencies.a(new com.badlogic.gdx.a.a_2(atlas.a(i), r.class));
                }
            }
        }
        return dependencies;
    }

    @Override
    public void a(f assetManager, String fileName, com.badlogic.gdx.c.a file, AtlasFontParameter parameter) {

    }

    @Override
    public com.badlogic.gdx.graphics.g2d.d b(f assetManager, String fileName, com.badlogic.gdx.c.a file,
                                             AtlasFontParameter parameter) {
        // Both regionName and atlasPath are needed to take frames from the texture atlas.
        // Otherwise each index gets its own texture region.
        if (parameter == null || parameter.regionName == null || parameter.atlasPath == null) {
            aj[] regions = new aj[atlas.b().length];

            for (int i = 0; i < regions.length; i++) {
                aj region = new aj(assetManager.a(atlas.a(i), r.class));
                // Filters apply only with parameters present. Both default to Nearest.
                if (parameter != null) region.k().a(parameter.minFilter, parameter.magFilter);
                regions[i] = region;
            }
            return new com.badlogic.gdx.graphics.g2d.d(atlas, regions, true);
        } else {
            // load frames from atlas
            ad textureAtlas = (ad) assetManager.a(parameter.atlasPath);
            return new com.badlogic.gdx.graphics.g2d.d(this.atlas, textureAtlas.a(parameter.regionName), true);
        }
    }
}
