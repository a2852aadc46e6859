/*
 * Claims the master rank for one difficulty once a reported count reaches the master achievement's
 * target.
 */
package com.fennorio.rockninja;

import com.fennorio.rockninja.achievements.AchievementType;
import com.fennorio.rockninja.achievements.Rank;

class MasterListener implements CountListener {
    final GameLevel gameLevel;
    private final AchievementType master;
    private final Difficulty difficulty;

    MasterListener(GameLevel gameLevel, AchievementType master, Difficulty difficulty) {
        this.gameLevel = gameLevel;
        this.master = master;
        this.difficulty = difficulty;
    }

    @Override
    public void onCountChanged(int balance) {
        // The claim is made only while isReady returns true for this difficulty and rank, so later
        // count changes past the target do nothing once it stops being ready.
        if (balance >= master.getTarget() &&
                gameLevel.achievements.isReady(difficulty, Rank.MASTER)) {
            gameLevel.achievements.claim(difficulty, Rank.MASTER);
        }
    }
}
