package com.fennorio.rockninja.actors;

/**
 * A thrown shuriken: a 20 by 20 MovingActor that keeps its velocity.
 */
public class WarningSprite extends MovingActor {
    public WarningSprite(com.badlogic.gdx.f.a.c.g shuriken, float x, float y, com.badlogic.gdx.math.ac velocity) {
        super(shuriken, x, y, 20f, 20f, velocity, new com.badlogic.gdx.math.ac(0, 0));
    }
}
