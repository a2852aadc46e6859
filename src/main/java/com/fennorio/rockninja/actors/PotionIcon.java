/*
 * An icon that shows how much of the POTION powerup remains by cutting its texture region short
 * from one side. Both the source width taken from the region and the drawn width are multiplied by
 * one minus the elapsed fraction, so the picture is cropped rather than squeezed.
 */
package com.fennorio.rockninja.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import com.fennorio.rockninja.PowerupManager;
import com.fennorio.rockninja.model.PowerUpType;

public class PotionIcon extends Actor {
    private TextureRegion region;
    private PowerupManager powerups;

    public PotionIcon(Drawable drawable, float x, float y, float width, float height,
                      PowerupManager powerups) {
        // Only a TextureRegionDrawable works here; any other drawable makes the cast throw.
        this.region = ((TextureRegionDrawable) drawable).h();
        this.powerups = powerups;

        a(x, y);
        c(width, height);
        a(Touchable.disabled);
    }

    /** Shown only while the potion acts. */
    public void setActive(boolean active) {
        a(active);
    }

    @Override
    public void a(Batch batch, float parentAlpha) {
        super.a(batch, parentAlpha);

        Color color = x();
        batch.a(color.r, color.g, color.b, color.a * parentAlpha);

        Texture texture = region.k();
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
        // The cast to int truncates: an r() of 64 with a quarter elapsed gives 48.
        int srcWidth = (int) (region.r() * (1 - powerups.getElapsedFraction(PowerUpType.POTION)));
        int srcHeight = region.s();
        boolean flipX = false;
        boolean flipY = false;

        // shrink the drawn width as the potion runs out
        width *= (1f - powerups.getElapsedFraction(PowerUpType.POTION));

        // In the same case, a drawn width of 40 becomes 30, which keeps the crop at the texture's
        // own scale.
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
