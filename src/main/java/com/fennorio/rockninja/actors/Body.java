/*
 * Steps a circular body each frame. Velocity gains the Level's vertical acceleration, the position
 * moves by velocity, and a downward crossing of the ground flips and damps the vertical speed.
 * Walls flip the horizontal speed, and the collision circle is resynced. Outside the world it
 * calls a() and reports onFinished.
 */
package com.fennorio.rockninja.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import com.fennorio.rockninja.Level;

/**
 * A round physics body: velocity, gravity from the Level, a bounce on the ground scaled by the
 * elasticity, side walls when the Level has them, and a circle for collisions. It removes itself
 * and reports onFinished once it has left the world.
 */
public class Body extends Actor {
    /** The world is 800 wide, as for the ninja and the powerups. */
    private static final float WORLD_WIDTH = 800f;

    private final Level level;
    private final float elasticity;
    private Drawable drawable;
    private HitListener listener;
    protected final Vector2 velocity;
    /** Acceleration, the Level's gravity. */
    protected final Vector2 bounds;
    protected final Vector2 initialVelocity;
    /** Collision circle around the centre. */
    protected final com.badlogic.gdx.math.Circle image;

    public Body(Level level, Drawable drawable, float x, float y, float radius, Vector2 velocity,
                float elasticity) {
        this.level = level;
        this.drawable = drawable;
        this.elasticity = elasticity;
        // Two separate copies: velocity changes every frame while initialVelocity keeps the start
        // value, and neither is the caller's vector.
        this.initialVelocity = new Vector2(velocity);
        this.velocity = new Vector2(velocity);
        this.bounds = new Vector2(0, level.getBoundsY());
        this.image = new com.badlogic.gdx.math.Circle(x + radius, y + radius, radius);
        a(x, y);
        c(radius * 2, radius * 2);
        e(radius, radius);
    }

    public void setListener(HitListener listener) {
        this.listener = listener;
    }

    public void a(Drawable drawable) {
        this.drawable = drawable;
    }

    public com.badlogic.gdx.math.Circle getBounds() {
        return image;
    }

    public float getSize() {
        return image.radius;
    }

    public void applyImpulse(Vector2 impulse) {
        velocity.add(impulse.x, impulse.y);
    }

    /** Bottom of the scaled body. */
    public float B() {
        return l() + t() * (1 - v());
    }

    /** Left edge of the scaled body. */
    public float C() {
        return k() + s() * (1 - u());
    }

    @Override
    public void a(float delta) {
        super.a(delta);
        // Velocity is updated before the position, so this frame's gravity already moves the body:
        // with -500 gravity and a delta of 0.02, vertical speed drops by 10.
        velocity.add(bounds.x * delta, bounds.y * delta);
        a(k() + velocity.x * delta, l() + velocity.y * delta);
        // Downward motion is required, so a body already rising is not flipped twice; elasticity
        // 0.5 turns -200 into 100, and the listener gets onHit on every bounce.
        if (B() < level.getGroundY() && velocity.y < 0) {
            c(l() + level.getGroundY() - B());
            velocity.y = -velocity.y * elasticity;
            if (listener != null) listener.onHit(this);
        }
        // Only a body still moving outward is flipped, so one that has already turned is left
        // alone even while it is past the edge.
        if (level.hasWalls() && (k() < 0 && velocity.x < 0 || k() + m() > WORLD_WIDTH && velocity.x > 0)) {
            velocity.x = -velocity.x;
        }
        image.setPosition(k() + s(), l() + t());
        image.setRadius(s() * u());

        // With walls the sides never count as leaving, while the top and bottom limits always do;
        // a side only counts while the body is still heading away.
        boolean outside = !level.hasWalls() && (velocity.x < 0 && k() + m() < 0 || velocity.x > 0 && k() > WORLD_WIDTH)
                || l() > level.getHeight() || l() + n() < level.getMinY();
        if (outside) {
            a();
            if (listener != null) listener.onFinished(this);
        }
    }

    @Override
    public void a(Batch batch, float parentAlpha) {
        Color color = x();
        batch.a(color.r, color.g, color.b, color.a * parentAlpha);
        if (drawable instanceof TextureRegionDrawable) {
            batch.a(((TextureRegionDrawable) drawable).h(), k(), l(), s(), t(), m(), n(), u(), v(), w());
        } else if (drawable != null) {
            drawable.a(batch, k(), l(), m() * u(), n() * v());
        }
    }
}
