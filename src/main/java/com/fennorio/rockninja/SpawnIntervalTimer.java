package com.fennorio.rockninja;

import com.badlogic.gdx.math.MathUtils;

class SpawnIntervalTimer {

    private final Accumulator timer;
    private final float minInterval;
    private final float maxInterval;
    private final float speed;

    // how much time is remaining till the next spawn
    private float remaining;


    public SpawnIntervalTimer(Accumulator timer, float speed, float min, float max) {
        this.timer = timer;
        this.minInterval = min;
        this.maxInterval = max;

        this.speed = speed;
        remaining = computeInterval();
    }

    /** Computes the delay until the next spawn */
    private float computeInterval() {
        // Both bounds shrink as horizontal grows. With speed 1 and horizontal 60, a min of 2 and a
        // max of 4 become 1 and 2.
        float minutesElapsed = timer.getHorizontal() / 60.0f;
        float level1 = minInterval / ((speed * minutesElapsed) + 1);
        float level2 = maxInterval / ((minutesElapsed * speed) + 1);
        return MathUtils.random(level1, level2);
    }

    /**
     * Updates the timer. Returns true if another enemy should be spawned.
     */
    public boolean update(float delta) {
        boolean spawn;
        remaining -= delta;

        // At most one spawn per update, even if delta spans several intervals. Any overshoot is
        // dropped because remaining is replaced, not added to.
        if (remaining <= 0) {
            remaining = computeInterval();
            spawn = true;
        } else {
            spawn = false;
        }

        return spawn;
    }
}
