package com.fennorio.rockninja.actors;

/**
 * The smoke above the volcano, sized from its region.
 */
public class VolcanoSmoke extends com.badlogic.gdx.f.a.b.g {
    public VolcanoSmoke(com.badlogic.gdx.graphics.g2d.aj region) {
        super(new com.badlogic.gdx.f.a.c.o(region));
    }
}
