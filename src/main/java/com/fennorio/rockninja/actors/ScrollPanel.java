package com.fennorio.rockninja.actors;

/**
 * A table whose content scrolls under edge shadows: one along the bottom, one along the top and,
 * when given, one along the left side.
 */
public class ScrollPanel extends com.badlogic.gdx.f.a.b.r {
    private final com.badlogic.gdx.f.a.c.g shadowBottom;
    private final com.badlogic.gdx.f.a.c.g shadowTop;
    private final com.badlogic.gdx.f.a.c.g shadowLeft;

    public ScrollPanel(com.badlogic.gdx.f.a.c.g shadowBottom, com.badlogic.gdx.f.a.c.g shadowTop,
                       com.badlogic.gdx.f.a.c.g shadowLeft) {
        this.shadowBottom = shadowBottom;
        this.shadowTop = shadowTop;
        this.shadowLeft = shadowLeft;
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.c batch, float parentAlpha) {
        super.a(batch, parentAlpha);
        shadowBottom.a(batch, k(), l(), m(), shadowBottom.f());
        shadowTop.a(batch, k(), l() + n() - shadowTop.f(), m(), shadowTop.f());
        if (shadowLeft != null) {
            shadowLeft.a(batch, k(), l(), shadowLeft.e(), n());
        }
    }
}
