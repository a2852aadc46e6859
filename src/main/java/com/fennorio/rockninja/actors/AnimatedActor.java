/*
 * Passes a null image to MovingActor and then, after MovingActor's own drawing, draws a frame of
 * the animation.
 */
package com.fennorio.rockninja.actors;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;

import com.fennorio.rockninja.Accumulator;

/**
 * A MovingActor without an image that draws the looping frame of its animation at the
 * accumulator's horizontal time.
 */
public class AnimatedActor extends MovingActor {
    private final Animation animation;
    private final Accumulator accumulator;

    public AnimatedActor(Animation animation, Accumulator accumulator, float x, float y,
                         float w, float h, Vector2 velocity, Vector2 acceleration) {
        super(null, x, y, w, h, velocity, acceleration);
        this.animation = animation;
        this.accumulator = accumulator;
    }

    @Override
    public void a(Batch batch, float parentAlpha) {
        super.a(batch, parentAlpha);
        // The frame time comes from the shared Accumulator rather than from this actor, so every
        // actor on one Accumulator shows the same frame; true makes the animation loop.
        batch.a(animation.getKeyFrame(accumulator.getHorizontal(), true), k(), l(), m(), n());
    }
}
