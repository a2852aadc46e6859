/*
 * Claims the steady hands achievement once a reported count reaches its target, but only while
 * that achievement is still ready.
 */
package com.fennorio.rockninja;

import com.fennorio.rockninja.achievements.AchievementManager;
import com.fennorio.rockninja.achievements.AchievementType;

class SteadyHandsListener implements CountListener {

    final GameLevel gameLevel;
    private final AchievementManager achievementManager;

    SteadyHandsListener(GameLevel gameLevel, AchievementManager achievementManager) {
        this.gameLevel = gameLevel;
        this.achievementManager = achievementManager;
    }

    @Override
    public void onCountChanged(int count) {
        // Readiness is checked first, so once it is false the count is no longer compared against
        // the target.
        if (achievementManager.isSteadyHandsReady() && count >= AchievementType.STEADY_HANDS.getTarget()) {
            achievementManager.claimSteadyHands();
        }
    }
}
