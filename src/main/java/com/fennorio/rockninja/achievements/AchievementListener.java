/*
 * Callback that AchievementManager calls with an outbox each time an achievement unlocks.
 */
package com.fennorio.rockninja.achievements;

public interface AchievementListener {

    void onUnlock(Outbox outbox);
}
