/*
 * Draws an image and then a shadow image laid over it. The shadow is kept outside the actor tree,
 * so e_() copies k(), l(), m() and n() onto it and draw renders it by hand. hide() turns the
 * shadow off, and nothing turns it back on.
 */
package com.fennorio.rockninja.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class OverlayActor extends com.badlogic.gdx.f.a.b.g {
    private final com.badlogic.gdx.f.a.b.g shadowChild;
    private boolean visible = true;

    public OverlayActor(Drawable image, Drawable shadow) {
        super(image);
        this.shadowChild = new com.badlogic.gdx.f.a.b.g(shadow);
    }

    @Override
    public void e_() {
        super.e_();
        shadowChild.a(k(), l());
        shadowChild.c(m(), n());
    }

    @Override
    public void a(Batch batch, float parentAlpha) {
        super.a(batch, parentAlpha);
        if(visible) {
            shadowChild.a(batch, parentAlpha);
        }
    }

    public void hide() {
        visible = false;
    }
}
