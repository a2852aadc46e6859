/*
 * Builds bodies in a Level whose ground is at 30, whose start, speed and radius values are fixed
 * and whose walls are chosen per test, then makes repeated a() calls on each body. Both tests
 * count hits and finished events through a HitListener that bumps this instance's fields, and
 * JUnit makes a new instance per test, so each test's counters start at 0.
 */
package com.fennorio.rockninja.actors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;

import com.fennorio.rockninja.Level;
import org.junit.Test;

/** A body falls under the Level's gravity, bounces on its ground and leaves the world at its edges. */
public class BodyTest {
    private int hits;
    private int finished;

    private static Level level(final boolean walls) {
        return new Level() {
            public float getMaxRadius() { return 50; }
            public float getMinRadius() { return 20; }
            public float getStartY() { return 400; }
            public float getMinSpeed() { return 45; }
            public float getMaxSpeed() { return 170; }
            public float getGroundY() { return 30; }
            public boolean hasWalls() { return walls; }
            public float getBoundsY() { return -200; }
            public float getMinY() { return -100; }
            public float getHeight() { return 800; }
        };
    }

    private Body body(boolean walls, float x, float vx, Group group) {
        // Each body starts at y 200 with the given x, the value 10, the given x velocity and an
        // elasticity of 0.5. The null second argument is passed as it stands.
        Body body = new Body(level(walls), null, x, 200, 10, new Vector2(vx, 0), 0.5f);
        body.setListener(new HitListener() {
            public void onHit(Body b) { hits++; }
            public void onFinished(Body b) { finished++; }
        });
        group.b(body);
        return body;
    }

    @Test
    public void bouncesOnTheGroundWithItsElasticity() {
        Body body = body(false, 100, 0, new Group());
        float impact = 0;
        // Loops until the first hit, keeping the y velocity from just before the call that landed
        // it.
        while (hits == 0) {
            impact = body.velocity.y;
            body.a(0.01f);
        }
        assertEquals(30f, body.B(), 0.001f);
        // The rebound is the last pre-hit velocity less 2, halved by the 0.5 and reversed: an
        // impact of -100 gives -(-102) * 0.5 = 51.
        assertEquals(-(impact - 2f) * 0.5f, body.velocity.y, 0.001f);
        // 110 and 40 are the start x of 100 and the ground of 30, each plus the 10 given to the
        // constructor.
        assertEquals(110f, body.getBounds().x, 0.001f);
        assertEquals(40f, body.getBounds().y, 0.001f);
    }

    @Test
    public void leavesTheWorldOnceItRollsOffUnlessWallsHoldIt() {
        Group group = new Group();
        Body body = body(false, 780, 100, group);
        // The cap of 100 calls of 0.05 ends the loop even if the body never leaves, and the
        // assertions then fail.
        for (int i = 0; i < 100 && finished == 0; i++) body.a(0.05f);
        assertEquals(1, finished);
        assertEquals(0, group.D().size);

        // The walled body joins the same group and shares the counters, so finished must stay at 1
        // for it.
        Body walled = body(true, 780, 100, group);
        for (int i = 0; i < 100; i++) walled.a(0.05f);
        assertEquals(1, finished);
        assertTrue(walled.velocity.x < 0 && walled.k() + walled.m() <= 805);
    }
}
