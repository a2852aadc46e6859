/*
 * Numbered achievement states; AchievementProgress stores these numbers, so saved data depends on
 * them staying the same.
 */
package com.fennorio.rockninja.achievements;

public enum AchievementState {
    LOCKED(0),
    CLAIM(1),
    COMPLETE(2);

    private int value;

    private AchievementState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Linear scan over the values; any code other than 0, 1 or 2 returns null.
     */
    public static AchievementState fromValue(int value) {
        for (AchievementState state : values()) {
            if (state.getValue() == value) {
                return state;
            }
        }

        return null;
    }
}
