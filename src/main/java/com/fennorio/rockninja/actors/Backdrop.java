/*
 * Wraps one region in a TextureRegionDrawable and passes it to g; it adds nothing else.
 */
package com.fennorio.rockninja.actors;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * The backmost layer of a game stage; its owner stretches it over the stage.
 */
public class Backdrop extends com.badlogic.gdx.f.a.b.g {
    public Backdrop(TextureRegion region) {
        super(new TextureRegionDrawable(region));
    }
}
