/*
 * Handles rock spawns by placing a pooled boulder in the level's rock group and checking the two
 * cat reflexes achievements against the recent spawn count.
 */
package com.fennorio.rockninja;

import com.fennorio.rockninja.achievements.AchievementManager;
import com.fennorio.rockninja.achievements.AchievementType;
import com.fennorio.rockninja.actors.Boulder;

class SpawnAchievementListener implements SpawnListener {

    final GameLevel gameLevel;
    private final AchievementManager achievementManager;

    SpawnAchievementListener(GameLevel gameLevel, AchievementManager achievementManager) {
        this.gameLevel = gameLevel;
        this.achievementManager = achievementManager;
    }

    /**
     * Every spawn takes a boulder from the pool and adds it to the rock group, shrinking it while the
     * shrink powerup is active.
     */
    @Override
    public void onRockSpawned(int recentCount) {
        // The cast relies on the pool yielding Boulder instances; any other object fails here with
        // a ClassCastException.
        Boulder boulder = (Boulder) gameLevel.rockPool.obtain();
        gameLevel.rockGroup.addActor(boulder);

        if (gameLevel.player.isShrinkActive()) {
            boulder.jiggle();
        }

        // The second tier is checked only while the first is not ready, so one spawn claims at
        // most one tier.
        if (achievementManager.isCatReflexes1Ready()) {
            // Adding one makes the comparison count this spawn as well: with a target of 10, a
            // recentCount of 9 claims.
            if (recentCount + 1 >= AchievementType.CAT_REFLEXES_1.getTarget()) {
                achievementManager.claimCatReflexes1();
            }
        } else if (achievementManager.isCatReflexes2Ready()) {
            if (recentCount + 1 >= AchievementType.CAT_REFLEXES_2.getTarget()) {
                achievementManager.claimCatReflexes2();
            }
        }
    }
}
