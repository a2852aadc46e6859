/*
 * Claims the veteran rank and then the master rank for one difficulty as a count reaches their
 * targets, claiming at most one rank per call.
 */
package com.fennorio.rockninja;

import com.fennorio.rockninja.achievements.AchievementType;
import com.fennorio.rockninja.achievements.Rank;

class VeteranMasterListener implements CountListener {
    final GameLevel gameLevel;
    private final AchievementType veteran;
    private final Difficulty difficulty;
    private final AchievementType master;

    VeteranMasterListener(GameLevel gameLevel, AchievementType veteran, Difficulty difficulty,
                          AchievementType master) {
        this.gameLevel = gameLevel;
        this.veteran = veteran;
        this.difficulty = difficulty;
        this.master = master;
    }

    @Override
    public void onCountChanged(int balance) {
        // Master is considered only when veteran is not ready. With the balance past both targets
        // and veteran ready, master waits for a later count change.
        if (balance >= veteran.getTarget()) {
            if (gameLevel.achievements.isReady(difficulty, Rank.VETERAN)) {
                gameLevel.achievements.claim(difficulty, Rank.VETERAN);
            } else if (balance >= master.getTarget() &&
                    gameLevel.achievements.isReady(difficulty, Rank.MASTER)) {
                gameLevel.achievements.claim(difficulty, Rank.MASTER);
            }
        }
    }
}
