/*
 * A powerup that falls by its own integration, bounces on a floor at height 30 and fades in a
 * ground icon as it gets close; getType tells a collector which powerup was caught.
 */
package com.fennorio.rockninja.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import com.fennorio.rockninja.model.PowerUpType;

public class FallingPowerup extends MovingActor {
    private final float bounce;
    private final Drawable icon;
    private final PowerUpType type;

    public FallingPowerup(PowerUpType type, float x, float y, float vy, float bounce,
                          Drawable drawable, Drawable icon) {
        // vy goes into the acceleration slot, so the item starts at rest and picks up vertical
        // speed from it.
        super(drawable, x, y, 31.5f, 30f, new Vector2(0, 0), new Vector2(0, vy));
        this.bounce = bounce;
        this.icon = icon;
        this.type = type;
    }

    @Override
    public void a(float delta) {
        // super.a(delta) is skipped, so only this integration moves the item.
        velocity.add(acceleration.x * delta, acceleration.y * delta);
        a(
                k() + velocity.x * delta,
                l() + velocity.y * delta
        );

        // The item is clamped to the floor and reflected with damping: falling at -200 with a
        // bounce of 0.2, it leaves the floor at 40 upward.
        if (l() < 30f) {
            c(30f);
            velocity.y = -velocity.y * bounce;
        }

        bounds.x = k();
        bounds.y = l();
    }

    @Override
    public void a(Batch batch, float parentAlpha) {
        // Within 100 of the floor the icon fades in as the item drops: at height 80 the alpha is 1
        // - 50/100 = 0.5.
        if (l() - 30.0f < 100.0f) {
            batch.a(x().r, x().g, x().b, 1.0f - (l() - 30.0f) / 100.0f);
            icon.a(batch, k(), 26f, u() * m(), 8f);
        }
        Color color = x();
        // The actor's own alpha is restored before the item itself is drawn.
        batch.a(color.r, color.g, color.b, color.a * parentAlpha);
        super.a(batch, parentAlpha);
    }

    public PowerUpType getType() {
        return this.type;
    }
}
