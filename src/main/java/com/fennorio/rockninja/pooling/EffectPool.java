package com.fennorio.rockninja.pooling;

import com.badlogic.gdx.f.a.c.g;
import com.badlogic.gdx.utils.au;

public class EffectPool extends au {
    private final g template;

    @Override
    protected Object b() {
        return newEffect();
    }

    public EffectPool(g template, int size) {
        super(size);
        this.template = template;
    }

    protected com.badlogic.gdx.f.a.b.g newEffect() {
        return new com.badlogic.gdx.f.a.b.g(template);
    }

}
