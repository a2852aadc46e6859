package com.fennorio.rockninja.actors;

import com.fennorio.rockninja.Accumulator;

/**
 * A MovingActor without an image that draws the looping frame of its animation at the
 * accumulator's horizontal time.
 */
public class AnimatedActor extends MovingActor {
    private final com.badlogic.gdx.graphics.g2d.a animation;
    private final Accumulator accumulator;

    public AnimatedActor(com.badlogic.gdx.graphics.g2d.a animation, Accumulator accumulator, float x, float y,
                         float w, float h, com.badlogic.gdx.math.ac velocity, com.badlogic.gdx.math.ac acceleration) {
        super(null, x, y, w, h, velocity, acceleration);
        this.animation = animation;
        this.accumulator = accumulator;
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.c batch, float parentAlpha) {
        super.a(batch, parentAlpha);
        batch.a(animation.a(accumulator.getHorizontal(), true), k(), l(), m(), n());
    }
}
