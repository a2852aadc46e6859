/*
 * Pairs a level-clock time with one spawn. The two-argument constructor builds a rock event and
 * leaves daruma null, and the empty one leaves all three at their defaults.
 */
package com.fennorio.rockninja.levels.json;

/** One timed spawn of a rock or a daruma, at time seconds of the level clock. */
public class LevelEvent {

    private float time;
    private LevelRock rock;
    private LevelDaruma daruma;

    public LevelEvent() { }

    public LevelEvent(float time, LevelRock rock) {
        this.time = time;
        this.rock = rock;
    }

    public float getTime() {
        return time;
    }

    public LevelRock getRock() {
        return rock;
    }

    public LevelDaruma getDaruma() {
        return daruma;
    }
}
