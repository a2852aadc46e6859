/*
 * Fires at random intervals: update subtracts frame time and returns true when the countdown
 * reaches zero, then draws a new countdown between minDelay and maxDelay.
 */
package com.fennorio.rockninja.util;

import com.badlogic.gdx.math.MathUtils;

public class RandomDelayTimer {

    private final float minDelay;
    private final float maxDelay;
    private float timeLeft;

    public RandomDelayTimer(float min, float max, float mainStartDelay) {
        this.minDelay = min;
        this.maxDelay = max;

        // The first countdown is random from 0 to min + mainStartDelay, e.g. 0 to 3 for min 1 and
        // start delay 2.
        timeLeft = MathUtils.random(0, min + mainStartDelay);
    }

    private float randomDelay() {
        return MathUtils.random(minDelay, maxDelay);
    }

    public boolean update(float delta) {
        timeLeft -= delta;
        // Overshoot is dropped: with 0.1 left and delta 0.3 it fires once, and a full new delay
        // starts.
        if (timeLeft <= 0) {
            timeLeft = randomDelay();
            return true;
        }
        return false;
    }
}
