/*
 * Body calls onHit on every bounce and onFinished when it is outside the world.
 */
package com.fennorio.rockninja.actors;

/**
 * Told when a Body hits the ground and when it has left the world.
 */
public interface HitListener {
    void onHit(Body body);

    void onFinished(Body body);
}
