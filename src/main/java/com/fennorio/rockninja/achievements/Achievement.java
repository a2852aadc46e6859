/*
 * Pairs a fixed AchievementType definition with its mutable AchievementProgress and answers title,
 * percentage and completion questions from the two. Progress is capped at the type's target, and
 * claim() and completeAndReward() move the state to CLAIM and then COMPLETE, the latter returning
 * the type's prize.
 */
package com.fennorio.rockninja.achievements;

public class Achievement {

    private final AchievementType type;

    private AchievementProgress progress;

    public Achievement(AchievementType type, AchievementProgress progress) {
        this.type = type;
        this.progress = progress;
    }

    public boolean isCumulative() {
        return type.isCumulative();
    }

    public String getTitle() {
        return type.getTitle(progress.isLocked());
    }

    public String getDescription() {
        return type.getDescription(progress.isLocked());
    }

    public AchievementType getType() {
        return type;
    }

    /**
     * Floors count over target as a percentage, e.g. 250 of SHATTERER_1's 1000 gives 25;
     * non-cumulative achievements report 0.
     */
    public int getPercent() {
        return isCumulative() ? (int) Math.floor(progress.getCount() / (double)type.getTarget() * 100) : 0;
    }

    /**
     * Same ratio without flooring, so 333 of 1000 gives 33.3.
     */
    public double getExactPercent() {
        return isCumulative() ? progress.getCount() / (double)type.getTarget() * 100 : 0;
    }

    /**
     * Caps the sum at the target, so adding 300 to 900 with a target of 1000 stores 1000; that cap
     * is what lets isComplete() test equality.
     */
    public void addProgress(int progress) {
        int newProgress = this.progress.getCount() + progress;
        if (newProgress > type.getTarget()) {
            newProgress = type.getTarget();
        }

        this.progress.setCount(newProgress);
    }

    public boolean isComplete() {
        return progress.getCount() == type.getTarget();
    }

    public AchievementProgress getProgress() {
        return progress;
    }

    public AchievementState getState() {
        return progress.getState();
    }

    public boolean isLocked() {
        return progress.isLocked();
    }

    public boolean isClaimable() {
        return progress.getState() == AchievementState.CLAIM;
    }

    public void claim() {
        progress.setState(AchievementState.CLAIM);
    }

    /**
     * Returns the prize without granting it; the caller has to apply it.
     */
    public Prize completeAndReward() {
        progress.setState(AchievementState.COMPLETE);

        return type.getReward();
    }
}
