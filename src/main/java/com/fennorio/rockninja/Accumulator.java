/*
 * Keeps two running float totals, horizontal and vertical, that start at zero and change only by
 * the differences callers add; EnemySpawner and SpawnIntervalTimer both read the horizontal total.
 */
package com.fennorio.rockninja;

/** An Accumulator for differences */
public class Accumulator {

    // Measures horizontal progress
    private float horizontal;

    // Measures vertical progress
    private float vertical;

    public Accumulator() {
        horizontal = 0;
        vertical = 0;
    }

    public void addHorizontal(float difference) {
        horizontal += difference;
    }

    public void addVertical(float difference) {
        vertical += difference;
    }

    public float getHorizontal() {
        return horizontal;
    }

    public float getVertical() {
        return vertical;
    }

}
