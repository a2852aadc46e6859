/*
 * Holds the spawn data that rocks and darumas share. The position getter returns the raw text, not
 * coordinates, and an unset speed or radius stays 0.
 */
package com.fennorio.rockninja.levels.json;

/** Position "x,y" (x a number, L or R; y a number or T), radius and start speed of a spawn. */
public abstract class LevelEntity {

    private String position;
    private float radius;
    private float speedx;
    private float speedy;

    public String getPosition() {
        return position;
    }

    public float getRadius() {
        return radius;
    }

    public float getSpeedx() {
        return speedx;
    }

    public float getSpeedy() {
        return speedy;
    }
}
