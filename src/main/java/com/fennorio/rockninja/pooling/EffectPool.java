/*
 * libGDX Pool that builds objects on demand: newObject delegates to newEffect, which wraps the one
 * shared template Drawable in a new g, and size becomes the initial capacity.
 */
package com.fennorio.rockninja.pooling;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Pool;

public class EffectPool extends Pool {
    private final Drawable template;

    @Override
    protected Object newObject() {
        return newEffect();
    }

    public EffectPool(Drawable template, int size) {
        super(size);
        this.template = template;
    }

    protected com.badlogic.gdx.f.a.b.g newEffect() {
        return new com.badlogic.gdx.f.a.b.g(template);
    }

}
