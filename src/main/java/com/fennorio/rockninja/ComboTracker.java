/*
 * Tracks color combos for a level. Three random timers offer yellow, red and blue colors through
 * the listener, and update must be called each frame for them to fire. addColor counts consecutive
 * same-color picks in history; a different color restarts the run. The third matching pick
 * completes the combo, scores it by color, clears history and notifies the listener.
 */
package com.fennorio.rockninja;

import com.badlogic.gdx.utils.Array;
import com.fennorio.rockninja.actors.DarumaColor;
import com.fennorio.rockninja.model.LevelResult;
import com.fennorio.rockninja.util.RandomDelayTimer;

public class ComboTracker {

    /**
     * Points awarded for completing a combo of each color, looked up by thresholdFor.
     */
    private static int yellowCount = 2;
    private static int redCount = 5;
    private static int blueCount = 15;

    private final Array<DarumaColor> history;

    private final RandomDelayTimer yellowTimer;
    private final RandomDelayTimer redTimer;
    private final RandomDelayTimer blueTimer;
    private final ComboListener listener;

    public ComboTracker(ComboListener listener, Assets assets) {
        this.listener = listener;
        yellowTimer = new RandomDelayTimer(4, 12, 2);
        redTimer = new RandomDelayTimer(8, 24, 2);
        blueTimer = new RandomDelayTimer(16, 48, 2);

        history = new Array<DarumaColor>();
    }

    public void update(float delta) {
        if (yellowTimer.update(delta)) {
            listener.onColorAdded(DarumaColor.YELLOW);
        }

        if (redTimer.update(delta)) {
            listener.onColorAdded(DarumaColor.RED);
        }

        if (blueTimer.update(delta)) {
            listener.onColorAdded(DarumaColor.BLUE);
        }
    }

    /**
     * Returns flags for the stage the run reached: the first pick sets started, the second
     * chained, the third completed with a score. For example, YELLOW, YELLOW, YELLOW yields
     * started, then chained, then completed with score 2.
     */
    public LevelResult addColor(DarumaColor color) {
        boolean started = false;
        boolean completed = false;
        boolean chained = false;
        int score = 0;

        // If a new color is added is different from the current history, empty it
        if (!(history.size == 0 || history.get(0) == color)) {
            history.clear();
        }

        history.add(color);

        if (history.size == 1) {
            started = true;
        } else if (history.size == 2) {
            chained = true;
        } else if (history.size == 3) {
            completed = true;
            score = thresholdFor(color);
            // Clearing here means a fourth pick of the same color starts a new run at size 1
            // instead of growing past three.
            history.clear();
            listener.onColorRemoved(color);
        }

        return new LevelResult(started, chained, completed, score, color);
    }

    /**
     * Any color other than the three listed falls through the switch and scores 0.
     */
    private int thresholdFor(DarumaColor color) {

        int score = 0;
        switch (color) {
            case YELLOW:
                score = yellowCount;
                break;
            case RED:
                score = redCount;
                break;
            case BLUE:
                score = blueCount;
                break;
        }

        return score;
    }

    /**
     * Returns the live list rather than a copy, so callers see every change and can alter the
     * tracker's state.
     */
    public Array<DarumaColor> getHistory() {
        return history;
    }
}
