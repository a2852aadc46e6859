/*
 * Claims the novice, veteran and master ranks for one difficulty as a count passes each rank's
 * target, claiming at most one rank per call.
 */
package com.fennorio.rockninja;

import com.fennorio.rockninja.achievements.AchievementType;
import com.fennorio.rockninja.achievements.Rank;

class TieredAchievementListener implements CountListener {

    final GameLevel gameLevel;
    private final AchievementType novice;
    private final Difficulty difficulty;
    private final AchievementType veteran;
    private final AchievementType master;

    TieredAchievementListener(GameLevel gameLevel, AchievementType novice, Difficulty difficulty,
                              AchievementType veteran, AchievementType master) {
        this.gameLevel = gameLevel;
        this.novice = novice;
        this.difficulty = difficulty;
        this.veteran = veteran;
        this.master = master;
    }

    @Override
    public void onCountChanged(int balance) {
        // A higher rank is tried only when every lower rank is past its target and not ready, so
        // ranks are claimed in order across calls. A balance above all three targets with novice
        // ready claims only novice now; veteran is claimed on a later change once novice is no
        // longer ready.
        if (balance >= novice.getTarget()) {
            if (gameLevel.achievements.isReady(difficulty, Rank.NOVICE)) {
                gameLevel.achievements.claim(difficulty, Rank.NOVICE);
            } else if (balance >= veteran.getTarget()) {
                if (gameLevel.achievements.isReady(difficulty, Rank.VETERAN)) {
                    gameLevel.achievements.claim(difficulty, Rank.VETERAN);
                } else if (balance >= master.getTarget()) {
                    if (gameLevel.achievements.isReady(difficulty, Rank.MASTER)) {
                        gameLevel.achievements.claim(difficulty, Rank.MASTER);
                    }
                }
            }
        }
    }
}
