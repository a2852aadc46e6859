/*
 * Counts a number toward a target while the action runs, passing each intermediate value as a
 * string to the h held in this.a.
 */
package com.fennorio.rockninja.shop;

import com.badlogic.gdx.f.a.b.h;
import com.badlogic.gdx.scenes.scene2d.actions.RelativeTemporalAction;

class ScoreCounter extends RelativeTemporalAction {
    private int currentValue;
    private int targetValue;
    private int step;

    @Override
    protected void c(float ratio) {
        // Each call adds step times ratio, truncated to int, to currentValue.
        currentValue += (int) (step * ratio);
        ((h) this.a).a(String.valueOf(currentValue));
    }

    /**
     * The final string is targetValue itself, not currentValue, so the last value shown is the
     * exact target whatever truncation happened in c.
     */
    @Override
    protected void e() {
        ((h) this.a).a(String.valueOf(targetValue));
    }

    /**
     * Must run before the action updates, since step and currentValue start at 0. For example,
     * start(500, 100, true) sets currentValue to 400 and step to 100, so a ratio of 0.25 moves it
     * to 425.
     */
    final void start(int value, int amount, boolean upwards) {
        this.targetValue = value;
        if (upwards) {
            this.step = amount;
            this.currentValue = value - amount;
        } else {
            this.step = -amount;
            this.currentValue = value + amount;
        }
    }
}
