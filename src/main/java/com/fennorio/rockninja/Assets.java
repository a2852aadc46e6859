/*
 * Keeps a float score that grows by ten points a second and by whole-point bonuses. On each change
 * it sends the truncated integer to every registered CountListener. When asked, it writes that
 * integer to GamePrefs as the difficulty's highscore.
 */
package com.fennorio.rockninja;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the score of one endless game. The score grows with the time played and with the combo
 * bonuses, and every change is handed to the CountListeners.
 */
public class Assets {

    /** Points earned per second of play. */
    static final float POINTS_PER_SECOND = 10f;

    private final GamePrefs prefs;
    private final Difficulty difficulty;
    private final List<CountListener> listeners = new ArrayList<CountListener>();

    /**
     * Kept as a float so that frame-sized fractions add up; callers only ever see the truncated
     * int from getScore.
     */
    private float score;

    public Assets(GamePrefs prefs, Difficulty difficulty) {
        this.prefs = prefs;
        this.difficulty = difficulty;
    }

    /** A null listener (no rank left to reach) is ignored. */
    public void addListener(CountListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public int getScore() {
        return (int) score;
    }

    /** Called every unpaused frame. */
    public void update(float delta) {
        // Listeners fire only when the whole part changes. At 4.95, a 0.016 s frame adds 0.16 and
        // gives 5.11, so they hear 5; smaller steps stay silent.
        int before = getScore();
        score += delta * POINTS_PER_SECOND;
        if (getScore() != before) {
            notifyListeners();
        }
    }

    public void addScore(int points) {
        score += points;
        notifyListeners();
    }

    /** Keeps the score as the difficulty's highscore when it beats it; @return whether it did */
    public boolean checkNewRecord() {
        if (getScore() > prefs.getHighscore(difficulty)) {
            prefs.setHighscore(getScore(), difficulty);
            return true;
        }
        return false;
    }

    private void notifyListeners() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onCountChanged(getScore());
        }
    }
}
