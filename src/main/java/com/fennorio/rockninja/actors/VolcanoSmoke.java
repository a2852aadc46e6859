/*
 * Built the same way as Backdrop: one region wrapped in a TextureRegionDrawable and handed to g,
 * with nothing added.
 */
package com.fennorio.rockninja.actors;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * The smoke above the volcano, sized from its region.
 */
public class VolcanoSmoke extends com.badlogic.gdx.f.a.b.g {
    public VolcanoSmoke(TextureRegion region) {
        super(new TextureRegionDrawable(region));
    }
}
