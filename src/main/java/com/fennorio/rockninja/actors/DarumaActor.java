/*
 * A Body drawn with its colour's daruma image; with elasticity 0.5 each ground hit keeps half the
 * vertical speed, and touch is disabled.
 */
package com.fennorio.rockninja.actors;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import com.fennorio.rockninja.GameAssets;
import com.fennorio.rockninja.Level;

/**
 * A falling daruma doll of one colour that bounces on the ground until the ninja collects it or
 * it leaves the world.
 */
public class DarumaActor extends Body {
    private final DarumaColor color;

    public DarumaActor(Level level, float x, float y, Vector2 velocity, DarumaColor color,
                       GameAssets assets) {
        // The radius is the image's e() divided by the UI scale and then halved: 64 at scale 2
        // gives 16.
        super(level, assets.getDaruma(color), x, y, assets.getDaruma(color).e() / assets.getUiScale() / 2f,
                velocity, 0.5f);
        this.color = color;
        a(Touchable.disabled);
    }

    public DarumaColor getColor() {
        return color;
    }

    /** Taken by the ninja: the doll leaves the stage. */
    public void collect() {
        a();
    }
}
