/*
 * Turns elapsed spawn intervals into spawn requests. A SpawnIntervalTimer, built from the
 * difficulty's speed factor and delays, reports when an interval ends. The spawner then calls
 * onRockSpawned only while GameLevel's rock count is below a cap, and that cap grows with the
 * accumulator's horizontal total.
 */
package com.fennorio.rockninja;

import com.badlogic.gdx.math.MathUtils;

public class EnemySpawner {

    private final SpawnIntervalTimer intervalTimer;
    private final GameLevel counter;
    private final Accumulator timer;
    private final Difficulty difficulty;
    private final SpawnListener listener;


    public EnemySpawner(SpawnListener spawnListener, Difficulty difficulty, Accumulator timer,
                        GameLevel rockCounter) {

        this.listener = spawnListener;
        this.difficulty = difficulty;
        this.timer = timer;
        this.counter = rockCounter;

        intervalTimer = new SpawnIntervalTimer(timer,
                difficulty.getSpeedFactor(), difficulty.getMinDelay(), difficulty.getMaxDelay());
    }

    /** Should be called each frame */
    public void update(float delta) {
        if (intervalTimer.update(delta)) {
            int count = counter.getRockCount();
            // At the cap the interval is lost, not deferred, because the timer has already drawn
            // its next delay.
            if (!isAtRockLimit(count)) {
                listener.onRockSpawned(count);
            }
        }
    }

    /** Returns true if the rock count has reached the limit for the current progress */
    private boolean isAtRockLimit(int rockCount) {
        int rocksThreshold = 0;
        // Example on EASY with a horizontal total of 40: floor(40 / 16) + 3 = 5, so a rock count
        // of 5 blocks spawning.
        switch (difficulty) {
            case EASY:
                rocksThreshold = MathUtils.floorPositive(timer.getHorizontal() / 16.0f) + 3;
                break;
            case MEDIUM:
                rocksThreshold = MathUtils.floorPositive(timer.getHorizontal() / 14.0f) + 5;
                break;
            case HARD:
                rocksThreshold = MathUtils.floorPositive(timer.getHorizontal() / 12.0f) + 10;
                break;
        }

        return rockCount >= rocksThreshold;
    }
}
