/*
 * Bridges combo events to the game: each added color spawns a falling object of that color into
 * the level's falling item group, and each removed color is reported to the achievement manager as
 * picked.
 */
package com.fennorio.rockninja;

import com.fennorio.rockninja.achievements.AchievementManager;
import com.fennorio.rockninja.actors.DarumaColor;

class ComboAchievementListener implements ComboListener {
    final GameLevel gameLevel;
    private final AchievementManager achievementManager;

    ComboAchievementListener(GameLevel gameLevel, AchievementManager achievementManager) {
        this.gameLevel = gameLevel;
        this.achievementManager = achievementManager;
    }

    @Override
    public void onColorAdded(DarumaColor color) {
        gameLevel.fallingItemGroup.addActor(gameLevel.createFallingObject(color));
    }

    @Override
    public void onColorRemoved(DarumaColor color) {
        achievementManager.onColorPicked(color);
    }
}
