package com.fennorio.rockninja.actors;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.g2d.aj;

public class OrbitingImages extends b_2 {
    private final int count;
    private final com.badlogic.gdx.f.a.c.g images;
    private float speed;
    private float angleStep;

    public OrbitingImages(com.badlogic.gdx.f.a.c.g images, int count, float speed) {
        this.images = images;
        this.count = count;
        this.speed = speed;

        // A count of 4 puts copies 90 degrees apart. A count of 0 gives Infinity and the loop
        // draws nothing.
        angleStep = 360f / count;
        d(images.e());
        e(images.f());
    }

    @Override
    public void a(float delta) {
        // Advances by speed per second, and draw reads this back as the shared rotation.
        h(w() + speed * delta);
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.c batch, float parentAlpha) {
        float x = k();
        float y = l();
        aj region;
        float w = m();
        float h = n();
        float originX = m() / 2.0f;
        float originY = 0;
        float scaleX = u();
        float scaleY = v();
        float rotation;

        com.badlogic.gdx.graphics.b color = x();
        batch.a(color.u, color.v, color.w, color.x * parentAlpha);
        region = ((com.badlogic.gdx.f.a.c.o) images).h();
        rotation = w();
        for(int i = 0; i < count; i++) {
            // x is shifted left by half the width while the origin is w/2, 0, so every copy turns
            // about the point k(), l().
            batch.a(region,
                    x - w/2f, y,
                    originX, originY,
                    w, h,
                    scaleX, scaleY,
                    angleStep * i + rotation);
        }
    }
}
