package com.fennorio.rockninja.actors;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.math.ac;
import com.fennorio.rockninja.Level;

/**
 * A round physics body: velocity, gravity from the Level, a bounce on the ground scaled by the
 * elasticity, side walls when the Level has them, and a circle for collisions. It removes itself
 * and reports onFinished once it has left the world.
 */
public class Body extends b_2 {
    /** The world is 800 wide, as for the ninja and the powerups. */
    private static final float WORLD_WIDTH = 800f;

    private final Level level;
    private final float elasticity;
    private com.badlogic.gdx.f.a.c.g drawable;
    private HitListener listener;
    protected final ac velocity;
    /** Acceleration, the Level's gravity. */
    protected final ac bounds;
    protected final ac initialVelocity;
    /** Collision circle around the centre. */
    protected final com.badlogic.gdx.math.Circle image;

    public Body(Level level, com.badlogic.gdx.f.a.c.g drawable, float x, float y, float radius, ac velocity,
                float elasticity) {
        this.level = level;
        this.drawable = drawable;
        this.elasticity = elasticity;
        this.initialVelocity = new ac(velocity);
        this.velocity = new ac(velocity);
        this.bounds = new ac(0, level.getBoundsY());
        this.image = new com.badlogic.gdx.math.Circle(x + radius, y + radius, radius);
        a(x, y);
        c(radius * 2, radius * 2);
        e(radius, radius);
    }

    public void setListener(HitListener listener) {
        this.listener = listener;
    }

    public void a(com.badlogic.gdx.f.a.c.g drawable) {
        this.drawable = drawable;
    }

    public com.badlogic.gdx.math.Circle getBounds() {
        return image;
    }

    public float getSize() {
        return image.c;
    }

    public void applyImpulse(ac impulse) {
        velocity.c(impulse.d, impulse.e);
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
        velocity.c(bounds.d * delta, bounds.e * delta);
        a(k() + velocity.d * delta, l() + velocity.e * delta);
        if (B() < level.getGroundY() && velocity.e < 0) {
            c(l() + level.getGroundY() - B());
            velocity.e = -velocity.e * elasticity;
            if (listener != null) listener.onHit(this);
        }
        if (level.hasWalls() && (k() < 0 && velocity.d < 0 || k() + m() > WORLD_WIDTH && velocity.d > 0)) {
            velocity.d = -velocity.d;
        }
        image.a(k() + s(), l() + t());
        image.a(s() * u());

        boolean outside = !level.hasWalls() && (velocity.d < 0 && k() + m() < 0 || velocity.d > 0 && k() > WORLD_WIDTH)
                || l() > level.getHeight() || l() + n() < level.getMinY();
        if (outside) {
            a();
            if (listener != null) listener.onFinished(this);
        }
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.c batch, float parentAlpha) {
        com.badlogic.gdx.graphics.b color = x();
        batch.a(color.u, color.v, color.w, color.x * parentAlpha);
        if (drawable instanceof com.badlogic.gdx.f.a.c.o) {
            batch.a(((com.badlogic.gdx.f.a.c.o) drawable).h(), k(), l(), s(), t(), m(), n(), u(), v(), w());
        } else if (drawable != null) {
            drawable.a(batch, k(), l(), m() * u(), n() * v());
        }
    }
}
