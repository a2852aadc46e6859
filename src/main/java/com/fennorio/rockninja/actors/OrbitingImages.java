/*
 * Draws count copies of one texture region, fanned at equal angles around a shared pivot. The
 * whole fan turns at speed per unit of delta: act adds to the value through h(), and draw reads
 * the current turn from w().
 */
package com.fennorio.rockninja.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class OrbitingImages extends Actor {
    private final int count;
    private final Drawable images;
    private float speed;
    private float angleStep;

    public OrbitingImages(Drawable images, int count, float speed) {
        this.images = images;
        this.count = count;
        this.speed = speed;

        // Four copies give 90-degree steps; a count of zero makes the step infinite, and the loop
        // then draws nothing.
        angleStep = 360f / count;
        d(images.e());
        e(images.f());
    }

    @Override
    public void a(float delta) {
        // super.a(delta) is not called, so only the turn advances.
        h(w() + speed * delta);
    }

    @Override
    public void a(Batch batch, float parentAlpha) {
        float x = k();
        float y = l();
        TextureRegion region;
        float w = m();
        float h = n();
        float originX = m() / 2.0f;
        float originY = 0;
        float scaleX = u();
        float scaleY = v();
        float rotation;

        Color color = x();
        batch.a(color.r, color.g, color.b, color.a * parentAlpha);
        // The drawable must be a TextureRegionDrawable, or this cast throws.
        region = ((TextureRegionDrawable) images).h();
        rotation = w();
        for(int i = 0; i < count; i++) {
            // Each copy is shifted left by half its width and pivots at half its width and zero
            // height, which puts every copy's pivot at k(), l().
            batch.a(region,
                    x - w/2f, y,
                    originX, originY,
                    w, h,
                    scaleX, scaleY,
                    angleStep * i + rotation);
        }
    }
}
