package com.fennorio.rockninja.actors;

import com.fennorio.rockninja.Level;
import com.fennorio.rockninja.PowerupManager;

public class SlowableBody extends Body {

    private PowerupManager timeManager;

    public SlowableBody(Level level, com.badlogic.gdx.f.a.c.g image, float x, float y, float radius,
                        com.badlogic.gdx.math.ac bounds, float elasticity, PowerupManager globalTime) {
        super(level, image, x, y, radius, bounds, elasticity);
        this.timeManager = globalTime;
    }

    // moves slower while the time potion is active
    @Override
    public void a(float delta) {
        // With speedScale 2 a 0.016 delta becomes 0.008. Otherwise delta passes unchanged.
        super.a(timeManager.isPotionActive() ? delta / PowerupManager.speedScale : delta);
    }
}
