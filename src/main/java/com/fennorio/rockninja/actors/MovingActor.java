/*
 * Base actor holding a drawable, a velocity, an acceleration and an axis-aligned bounds rectangle.
 * Each act advances the velocity and then the position, and copies the new position into bounds.
 * Draw either takes a texture-region path or a plain drawable path. Subclasses read and change the
 * protected vectors and the bounds directly.
 */
package com.fennorio.rockninja.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class MovingActor extends Actor {
    private final Drawable image;
    protected final Vector2 velocity;
    protected final Vector2 acceleration;
    /**
     * Only x and y are refreshed after construction; width and height keep their first values.
     */
    protected final Rectangle bounds;

    public MovingActor(Drawable image) {
        this.image = image;

        // These automatically change the actor dimensions
        d(image.e());
        e(image.f());

        velocity = new Vector2(0, 0);
        acceleration = new Vector2(0, 0);

        // AABB, with the position relative to its width and height
        bounds = new Rectangle(k(), l(), m(), n());
    }

    public MovingActor(Drawable image, float x, float y, float w, float h,
                       Vector2 velocity, Vector2 acceleration) {
        this.image = image;

        a(x, y);
        e(h);
        d(w);
        e(w / 2.0f, h / 2.0f);

        // Actors built with this constructor do not receive touch events.
        a(Touchable.disabled);

        // The vectors are stored as given, not copied, so a caller that shares one Vector2 between
        // actors shares the motion.
        this.velocity = velocity;
        this.acceleration = acceleration;

        // AABB, with the position relative to its width and height
        bounds = new Rectangle(k(), l(), w, h);
    }

    @Override
    public void a(float delta) {
        super.a(delta);

        // Velocity is updated before position: an acceleration of -100, a delta of 0.1 and a
        // velocity of 0 give a velocity of -10 and a step of -1.
        velocity.add(acceleration.x * delta, acceleration.y * delta);
        a(k() + velocity.x * delta, l() + velocity.y * delta);
        bounds.x = k();
        bounds.y = l();
    }

    @Override
    public void a(Batch batch, float parentAlpha) {
        float x = k();
        float y = l();
        TextureRegion region;
        float w = m();
        float h = n();
        float originX = s();
        float originY = t();
        float scaleX = u();
        float scaleY = v();
        float rotation;

        Color color = x();
        batch.a(color.r, color.g, color.b, color.a * parentAlpha);
        // The batch color is set even when there is no image; a null image draws nothing.
        if (image == null) {
            return;
        }
        // This is an exact class match, so subclasses of TextureRegionDrawable take the plain
        // drawable path, which ignores rotation and origin.
        if (image.getClass() == TextureRegionDrawable.class) {
            region = ((TextureRegionDrawable) image).h();
            rotation = w();
            if (scaleX  == 1 && scaleY == 1 && rotation == 0) {
                batch.a(region, x, y, w, h);
            } else {
                batch.a(region, x, y, originX, originY, w, h, scaleX, scaleY, rotation);
            }
        } else {
            image.a(batch, x, y, w * scaleX, h * scaleY);
        }
    }

    /**
     * Returns the live rectangle, so changes made through it move the collision box.
     */
    public Rectangle getBounds() {
        return bounds;
    }
}
