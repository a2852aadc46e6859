package com.fennorio.rockninja.actors;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.g2d.aj;
import com.fennorio.rockninja.PowerupManager;
import com.fennorio.rockninja.model.PowerUpType;

public class PotionIcon extends b_2 {
    private aj region;
    private PowerupManager powerups;

    public PotionIcon(com.badlogic.gdx.f.a.c.g drawable, float x, float y, float width, float height,
                      PowerupManager powerups) {
        this.region = ((com.badlogic.gdx.f.a.c.o) drawable).h();
        this.powerups = powerups;

        a(x, y);
        c(width, height);
        a(com.badlogic.gdx.f.a.k.disabled);
    }

    /** Shown only while the potion acts. */
    public void setActive(boolean active) {
        a(active);
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.c batch, float parentAlpha) {
        super.a(batch, parentAlpha);

        com.badlogic.gdx.graphics.b color = x();
        batch.a(color.u, color.v, color.w, color.x * parentAlpha);

        com.badlogic.gdx.graphics.r texture = region.k();
        float x = k();
        float y = l();
        float originX = s();
        float originY = t();
        float width = m();
        float height = n();
        float scaleX = u();
        float scaleY = v();
        float rotation = w();
        int srcX = region.p();
        int srcY = region.q();
        // Source width and drawn width shrink by the same factor, so the texture is cropped from
        // the side away from srcX rather than squeezed. Example: a 64-pixel region at 0.25 elapsed
        // draws 48 source pixels at 75 percent width. The int cast drops fractions.
        int srcWidth = (int) (region.r() * (1 - powerups.getElapsedFraction(PowerUpType.POTION)));
        int srcHeight = region.s();
        boolean flipX = false;
        boolean flipY = false;

        // shrink the drawn width as the potion runs out
        width *= (1f - powerups.getElapsedFraction(PowerUpType.POTION));

        batch.a(texture,
                x, y,
                originX, originY,
                width, height,
                scaleX, scaleY,
                rotation,
                srcX, srcY,
                srcWidth, srcHeight,
                flipX, flipY);
    }
}
