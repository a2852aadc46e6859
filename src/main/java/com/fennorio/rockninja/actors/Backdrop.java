package com.fennorio.rockninja.actors;

/**
 * The backmost layer of a game stage; its owner stretches it over the stage.
 */
public class Backdrop extends com.badlogic.gdx.f.a.b.g {
    public Backdrop(com.badlogic.gdx.graphics.g2d.aj region) {
        super(new com.badlogic.gdx.f.a.c.o(region));
    }
}
