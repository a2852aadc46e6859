/*
 * A Body whose step is divided by PowerupManager.speedScale whenever the shared PowerupManager
 * reports the potion active, the same rule Boulder applies to itself; Boulder takes these from its
 * RockPool as shards.
 */
package com.fennorio.rockninja.actors;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import com.fennorio.rockninja.Level;
import com.fennorio.rockninja.PowerupManager;

public class SlowableBody extends Body {

    private PowerupManager timeManager;

    public SlowableBody(Level level, Drawable image, float x, float y, float radius,
                        Vector2 bounds, float elasticity, PowerupManager globalTime) {
        super(level, image, x, y, radius, bounds, elasticity);
        this.timeManager = globalTime;
    }

    // moves slower while the time potion is active
    @Override
    public void a(float delta) {
        super.a(timeManager.isPotionActive() ? delta / PowerupManager.speedScale : delta);
    }
}
