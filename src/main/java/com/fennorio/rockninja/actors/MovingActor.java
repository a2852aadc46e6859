package com.fennorio.rockninja.actors;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.g2d.aj;

public class MovingActor extends b_2 {
    private final com.badlogic.gdx.f.a.c.g image;
    /**
     * Velocity and acceleration objects are kept as given, so one instance shared between actors
     * would move both.
     */
    protected final com.badlogic.gdx.math.ac velocity;
    protected final com.badlogic.gdx.math.ac acceleration;
    /**
     * bounds keeps its size from construction; only c and d follow the position.
     */
    protected final com.badlogic.gdx.math.ab bounds;

    public MovingActor(com.badlogic.gdx.f.a.c.g image) {
        this.image = image;

        // These automatically change the actor dimensions
        d(image.e());
        e(image.f());

        velocity = new com.badlogic.gdx.math.ac(0, 0);
        acceleration = new com.badlogic.gdx.math.ac(0, 0);

        // AABB, with the position relative to its width and height
        bounds = new com.badlogic.gdx.math.ab(k(), l(), m(), n());
    }

    public MovingActor(com.badlogic.gdx.f.a.c.g image, float x, float y, float w, float h,
                       com.badlogic.gdx.math.ac velocity, com.badlogic.gdx.math.ac acceleration) {
        this.image = image;

        a(x, y);
        e(h);
        d(w);
        e(w / 2.0f, h / 2.0f);

        a(com.badlogic.gdx.f.a.k.disabled);

        this.velocity = velocity;
        this.acceleration = acceleration;

        // AABB, with the position relative to its width and height
        bounds = new com.badlogic.gdx.math.ab(k(), l(), w, h);
    }

    @Override
    public void a(float delta) {
        super.a(delta);

        // Velocity updates before the move: from rest, acceleration -100 and delta 0.1 give
        // velocity -10 and a move of -1.
        velocity.c(acceleration.d * delta, acceleration.e * delta);
        a(k() + velocity.d * delta, l() + velocity.e * delta);
        bounds.c = k();
        bounds.d = l();
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.c batch, float parentAlpha) {
        float x = k();
        float y = l();
        aj region;
        float w = m();
        float h = n();
        float originX = s();
        float originY = t();
        float scaleX = u();
        float scaleY = v();
        float rotation;

        com.badlogic.gdx.graphics.b color = x();
        // The colour is set even when image is null, which then draws nothing.
        batch.a(color.u, color.v, color.w, color.x * parentAlpha);
        if (image == null) {
            return;
        }
        // An exact class match, so subclasses take the generic path below.
        if (image.getClass() == com.badlogic.gdx.f.a.c.o.class) {
            region = ((com.badlogic.gdx.f.a.c.o) image).h();
            rotation = w();
            if (scaleX  == 1 && scaleY == 1 && rotation == 0) {
                batch.a(region, x, y, w, h);
            } else {
                batch.a(region, x, y, originX, originY, w, h, scaleX, scaleY, rotation);
            }
        } else {
            // This path scales the size but ignores rotation.
            image.a(batch, x, y, w * scaleX, h * scaleY);
        }
    }

    public com.badlogic.gdx.math.ab getBounds() {
        return bounds;
    }
}
