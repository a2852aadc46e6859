/*
 * Holds four Animations built once from a TextureAtlas: the regions found under idle at 0.2 per
 * frame, under run at 0.12, copies of the run regions each passed through a(true, false) at 0.12,
 * and the regions under jump at 0.2. Each getter returns the same instance every time.
 */
package com.fennorio.rockninja.assets;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.Array;

class AnimationSet {

    private final Animation primaryAnim;
    private final Animation secondaryAnim;
    private final Animation mirroredAnim;
    private final Animation tertiaryAnim;

    AnimationSet(TextureAtlas atlas, String idle, String run, String jump) {
        Array<AtlasRegion> primary = atlas.findRegions(idle);
        primaryAnim = new Animation(0.2f, primary);

        Array<AtlasRegion> secondary = atlas.findRegions(run);
        secondaryAnim = new Animation(0.12f, secondary);

        Array<AtlasRegion> mirrored = new Array<AtlasRegion>();
        for (AtlasRegion r : secondary) {
            // Calling a(true, false) on a new AtlasRegion built from r leaves the regions used by
            // secondaryAnim unchanged.
            AtlasRegion m = new AtlasRegion(r);
            m.a(true, false);
            mirrored.add(m);
        }
        mirroredAnim = new Animation(0.12f, mirrored);

        tertiaryAnim = new Animation(0.2f, atlas.findRegions(jump));
    }

    public Animation getPrimary() {
        return primaryAnim;
    }

    public Animation getSecondary() {
        return secondaryAnim;
    }

    public Animation getMirrored() {
        return mirroredAnim;
    }

    public Animation getTertiary() {
        return tertiaryAnim;
    }
}
