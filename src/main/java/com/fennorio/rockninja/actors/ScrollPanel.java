/*
 * Draws the r content through super.a and then draws three edge drawables over it.
 */
package com.fennorio.rockninja.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

/**
 * A table whose content scrolls under edge shadows: one along the bottom, one along the top and,
 * when given, one along the left side.
 */
public class ScrollPanel extends com.badlogic.gdx.f.a.b.r {
    private final Drawable shadowBottom;
    private final Drawable shadowTop;
    private final Drawable shadowLeft;

    public ScrollPanel(Drawable shadowBottom, Drawable shadowTop,
                       Drawable shadowLeft) {
        this.shadowBottom = shadowBottom;
        this.shadowTop = shadowTop;
        this.shadowLeft = shadowLeft;
    }

    @Override
    public void a(Batch batch, float parentAlpha) {
        super.a(batch, parentAlpha);
        // Bottom and top take the panel's full m() and their own f(); the top one sits at l() plus
        // n() minus its f(), so 300 and 12 give an offset of 288.
        shadowBottom.a(batch, k(), l(), m(), shadowBottom.f());
        shadowTop.a(batch, k(), l() + n() - shadowTop.f(), m(), shadowTop.f());
        // Only the left shadow is optional.
        if (shadowLeft != null) {
            shadowLeft.a(batch, k(), l(), shadowLeft.e(), n());
        }
    }
}
