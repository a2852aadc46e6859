/*
 * Holds an achievement's count and state and converts them to and from the text form
 * "state:count", where state is the numeric AchievementState code; CLAIM with a count of 37
 * becomes "1:37".
 */
package com.fennorio.rockninja.achievements;

import java.io.Serializable;

public class AchievementProgress implements Serializable {

    /**
     * Form of an untouched achievement: locked with a count of zero.
     */
    public static final String DEFAULT_SERIALIZED = AchievementState.LOCKED.getValue() + ":" + 0;

    private int count;

    /**
     * Null on a new instance until setState or deserialize sets it; serialize() calls
     * state.getValue() and needs it set.
     */
    private AchievementState state;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public AchievementState getState() {
        return state;
    }

    public boolean isLocked() {
        return state == AchievementState.LOCKED;
    }

    public void setState(AchievementState state) {
        this.state = state;
    }

    public String serialize() {
        return new String(state.getValue() + ":" + count);
    }

    /**
     * Expects the serialize() format: a non-numeric part makes Integer.parseInt throw
     * NumberFormatException, a missing colon leaves values[1] out of range, and an unknown state
     * code gives a null state.
     */
    public static AchievementProgress deserialize(String obj) {
        AchievementProgress progress = new AchievementProgress();

        String[] values = obj.split(":");
        progress.setState(AchievementState.fromValue(Integer.parseInt(values[0])));
        progress.setCount(Integer.parseInt(values[1]));

        return progress;
    }
}
