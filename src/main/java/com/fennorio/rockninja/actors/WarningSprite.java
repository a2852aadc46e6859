/*
 * Gives MovingActor zero acceleration and a fixed 20 by 20 size, whatever the image.
 */
package com.fennorio.rockninja.actors;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

/**
 * A thrown shuriken: a 20 by 20 MovingActor that keeps its velocity.
 */
public class WarningSprite extends MovingActor {
    public WarningSprite(Drawable shuriken, float x, float y, Vector2 velocity) {
        super(shuriken, x, y, 20f, 20f, velocity, new Vector2(0, 0));
    }
}
