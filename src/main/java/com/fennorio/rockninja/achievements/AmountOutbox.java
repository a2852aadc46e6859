/*
 * Outbox used when the active platform is iOS: it carries the achievement's exact percent as an
 * Amount. getProgress throws because this kind carries no count.
 */
package com.fennorio.rockninja.achievements;

public class AmountOutbox implements Outbox {

	private AchievementType achievement;
	private Amount amount;
	
	public AmountOutbox(AchievementType achievement, double amount) {
		this.achievement = achievement;
		this.amount = new Amount(amount);
	}

	@Override
	public String getName() {
		return achievement.getKey();
	}

	@Override
public AchievementType getAchievement() {
        return achievement;
    }

    @Override
    public boolean isComplete() {
        // True only when the stored amount is exactly 0.0, so a report of 100 percent gives false.
        return amount.getValue() == 0;
    }
    
    @Override
    public Progress getProgress() {
        throw new UnsupportedOperationException("Trying to use an Android AchievementOutbox on Ios");
    }
    
    @Override
    public Amount getAmount() {
    	return amount;
    }
}
