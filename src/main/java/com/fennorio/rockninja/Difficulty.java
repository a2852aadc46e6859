/*
 * Per-difficulty tuning values: the spawn delay range, speed factor, speeds, gravity and display
 * label, each read through a getter.
 */
package com.fennorio.rockninja;

public enum Difficulty {
    /**
     * Arguments are positional: min delay, max delay, speed factor, the value getMaxSpeed returns,
     * the value getMinSpeed returns, label, gravity, density factor, and bonus.
     */
    EASY(1.2f, 1.8f, 0.5f, 170, 45, "Easy", -150, 1f, 1.2f),
    MEDIUM(0.8f, 1.3f, 0.6f, 230, 60, "Medium", -200, 1.4f, 1f),
    HARD(0.4f, 0.8f, 0.7f, 230, 60, "Hard", -200, 2.4f, 1f);

    private final float minDelay;
    private final float maxDelay;
    private final float speedFactor;
    private final String label;
    private final float baseSpeed;
    private final float gravity;
    private final float bonus;
    private final float tierRadius;

    Difficulty(float minDelay, float maxDelay, float speedFactor, float baseSpeed,
               float tierRadius, String label, float gravity, float densityFactor, float bonus) {
        this.maxDelay = maxDelay;
        this.minDelay = minDelay;
        this.speedFactor = speedFactor;
        this.label = label;
        this.baseSpeed = baseSpeed;
        this.tierRadius = tierRadius;
        this.gravity = gravity;
        this.bonus = bonus;
    }

    public float getMinDelay() {
        return minDelay;
    }

    public float getMaxDelay() {
        return maxDelay;
    }

    public float getSpeedFactor() {
        return speedFactor;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Backed by the fourth constructor argument, which is 170 for EASY and 230 for MEDIUM and
     * HARD.
     */
    public float getMaxSpeed() {
        return baseSpeed;
    }

    /**
     * Backed by the fifth constructor argument, which is 45 for EASY and 60 otherwise.
     */
    public float getMinSpeed() {
        return tierRadius;
    }

    /**
     * Negative at every level: -150 on EASY and -200 on MEDIUM and HARD.
     */
    public float getGravity() {
        return gravity;
    }
}
