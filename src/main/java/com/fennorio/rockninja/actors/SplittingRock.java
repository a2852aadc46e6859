/*
 * A boulder that, once its timer runs down, either splits into two smaller SplittingRocks drifting
 * apart or explodes if the next size would be under 20. Each split counts one combo step and hands
 * both children to the parent group, where they start their own timers. The constructor adds two
 * actions: one built from Color.RED and 10f, and one from 7f with a repeated pair of opposite 0.05
 * offsets.
 */
package com.fennorio.rockninja.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;

import com.fennorio.rockninja.ComboMeter;
import com.fennorio.rockninja.GameAssets;
import com.fennorio.rockninja.Level;
import com.fennorio.rockninja.PowerupManager;
import com.fennorio.rockninja.pooling.EffectPool;
import com.fennorio.rockninja.pooling.RockPool;

public class SplittingRock extends Boulder {
    private final Group parent;
    /**
     * Counts down by delta in act; each child also starts from a fresh 10.
     */
    private float timer = 10f;

    public SplittingRock(BoulderCallback callback, EffectPool imagePool, RockPool shardPool, Level level,
                         float x, float y, float initialSize, Vector2 initialVelocity,
                         GameAssets game, PowerupManager powerUpManager, ComboMeter comboMeter,
                         Group stage, Group parent) {
        super(callback, imagePool, shardPool, level, x, y, initialSize, initialVelocity,
                game, powerUpManager, comboMeter, stage);
        this.parent = parent;

        a(com.badlogic.gdx.f.a.a.a.a(Color.RED, 10f, Interpolation.sineIn));
        a(
        com.badlogic.gdx.f.a.a.a.a(
        com.badlogic.gdx.f.a.a.a.c(7f),
        com.badlogic.gdx.f.a.a.a.a(
        com.badlogic.gdx.f.a.a.a.a(
        com.badlogic.gdx.f.a.a.a.e(0.05f, 0.05f, 0.1f),
        com.badlogic.gdx.f.a.a.a.e(-0.05f, -0.05f, 0.1f))
        )
        )
        );
    }

    @Override
    public void a(float delta) {
        super.a(delta);
        timer -= delta;
        // The timer is not reset, so pickEffect is called again on every later act.
        if (timer < 0) {
            pickEffect();
        }
    }

    public void pickEffect() {
        // Each split divides the size by 1.5: 45 gives two 30s, each 30 gives two 20s, and a 20
        // explodes because 13.3 is below 20.
        float newSize = getSize() / 1.5f;
        if (newSize < 20.0f) {
            // this rock is too small, explode it
            explodeWithCombo();
        } else {
            // split into two smaller boulders moving apart
            combo.increment();

            // Both children start at the same point, k() + s() and l() + t() less newSize, and
            // only their speeds separate them. The copy of initialVelocity is needed because add
            // changes the vector it is called on; without it, this rock's own vector would be
            // shifted by both children.
            SplittingRock r1 = new SplittingRock(callback, imagePool, shardPool, level,
                    k() + s() - newSize,
                    l() + t() - newSize,
                    newSize,
                    new Vector2(initialVelocity).add(-50f, 0),
                    game, timeManager, combo, group, parent);
            SplittingRock r2 = new SplittingRock(callback, imagePool, shardPool, level,
                    k() + s() - newSize,
                    l() + t() - newSize,
                    newSize,
                    new Vector2(initialVelocity).add(50f, 0),
                    game, timeManager, combo, group, parent);
            d();
            a();
            parent.b(r1);
            parent.b(r2);
        }

    }
}
