/*
 * Outbox used on platforms other than iOS: it carries a count in a Progress, and getAmount throws
 * because this kind carries no percent.
 */
package com.fennorio.rockninja.achievements;

public class CountOutbox implements Outbox {

    private AchievementType achievement;
    private Progress progress;
    
    public CountOutbox(AchievementType achievement, int progressValue) {
        this.achievement = achievement;
        progress = new Progress(progressValue);
    }
    
    @Override
    public Progress getProgress() {
        return progress;
    }
    
    @Override
    public Amount getAmount() {
        throw new UnsupportedOperationException("Trying to use an iOS AchievementOutbox on Android");
    }

    @Override
    public String getName() {
        return achievement.getKey();
    }

    @Override
    public boolean isComplete() {
        // True only for a value of 0, which unlockOnce produces; a shatterer unlock that carries a
        // positive kill count gives false.
        return progress.getValue() == 0;
    }

    @Override
    public AchievementType getAchievement() {
        return achievement;
    }

}
