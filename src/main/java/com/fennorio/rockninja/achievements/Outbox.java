/*
 * Reports one achievement's unlock; each implementation supports only one of getProgress and
 * getAmount.
 */
package com.fennorio.rockninja.achievements;

public interface Outbox {

    Progress getProgress();

    Amount getAmount();

    String getName();

    boolean isComplete();

    AchievementType getAchievement();

}
