/*
 * Describes a repeating rock spawn. Every spawn it stands for uses the one LevelRock it holds, and
 * only the three times shape the schedule.
 */
package com.fennorio.rockninja.levels.json;

/** Spawns rock from initialTime every frequency seconds for duration seconds. */
public class LevelRockEmitter {

    private float initialTime;
    private float frequency;
    private float duration;
    private LevelRock rock;

    public float getInitialTime() {
        return initialTime;
    }

    public float getFrequency() {
        return frequency;
    }

    public float getDuration() {
        return duration;
    }

    public LevelRock getRock() {
        return rock;
    }
}
