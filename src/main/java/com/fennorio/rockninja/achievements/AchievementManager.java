/*
 * Tracks every achievement's progress, saves it through GamePrefs and reports unlocks to a single
 * listener. The constructor loads each achievement's saved progress. Game events then arrive
 * through onColorPicked, onEnemyKilled, claim and the claimSteadyHands or claimCatReflexes
 * methods, and all of them lead into unlock. unlock claims the achievement, saves it, wraps it in
 * a platform-specific Outbox and hands that to the listener, so setListener must be called before
 * any unlock can happen. Prizes are taken later through collectPrize, and onGameOver saves the
 * in-memory progress of cumulative achievements.
 */
package com.fennorio.rockninja.achievements;

import com.badlogic.gdx.utils.Array;

import com.fennorio.rockninja.Difficulty;
import com.fennorio.rockninja.GamePrefs;
import com.fennorio.rockninja.actors.DarumaColor;
import com.fennorio.rockninja.util.GdxAccess;

public class AchievementManager {

    /**
     * Each achievement's progress is read from these prefs and written back to them under its
     * type's key.
     */
    private final GamePrefs prefs;
    private final ComboTracker comboTracker;
    /**
     * Counts kills for this instance only: it starts at zero on every construction, unlike the
     * stored progress.
     */
    private final HitCounter hitCounter;
    
    private AchievementListener listener;
    /**
     * Every unlock sets this and nothing in this class resets it, so hasPendingPrize stays true
     * for the rest of this instance.
     */
    private boolean prizePending;
    
    /**
     * Holds every achievement in construction order; PrizeScreen builds one row per entry in this
     * order, and the named fields below point at the same objects.
     */
    private final Array<Achievement> achievements;
    
    private final Achievement steadyHands;
    private final Achievement grasshopper1;
    private final Achievement grasshopper2;
    private final Achievement grasshopper3;
    private final Achievement rockhopper1;
    private final Achievement rockhopper2;
    private final Achievement rockhopper3;
    private final Achievement sensei1;
    private final Achievement sensei2;
    private final Achievement sensei3;
    private final Achievement toyCollector1;
    private final Achievement toyCollector2;
    private final Achievement toyCollector3;
    private final Achievement catReflexes1;
    private final Achievement catReflexes2;
    private final Achievement shatterer1;
    private final Achievement shatterer2;
    private final Achievement shatterer3;
    
    public AchievementManager(GamePrefs prefs) {
        this.prefs = prefs;
        prizePending = false;
        comboTracker = new ComboTracker();
        hitCounter = new HitCounter();
        achievements = new Array<Achievement>();
        // Each call loads saved progress and appends to achievements, so the order of these lines
        // is the order of the prize list.
        steadyHands = createAchievement(AchievementType.STEADY_HANDS);
        grasshopper1 = createAchievement(AchievementType.GRASSHOPPER_1);
        grasshopper2 = createAchievement(AchievementType.GRASSHOPPER_2);
        grasshopper3 = createAchievement(AchievementType.GRASSHOPPER_3);
        rockhopper1 = createAchievement(AchievementType.ROCKHOPPER_1);
        rockhopper2 = createAchievement(AchievementType.ROCKHOPPER_2);
        rockhopper3 = createAchievement(AchievementType.ROCKHOPPER_3);
        sensei1 = createAchievement(AchievementType.SENSEI_1);
        sensei2 = createAchievement(AchievementType.SENSEI_2);
        sensei3 = createAchievement(AchievementType.SENSEI_3);
        toyCollector1 = createAchievement(AchievementType.TOY_COLLECTOR_1);
        toyCollector2 = createAchievement(AchievementType.TOY_COLLECTOR_2);
        toyCollector3 = createAchievement(AchievementType.TOY_COLLECTOR_3);
        catReflexes1 = createAchievement(AchievementType.CAT_REFLEXES_1);
        catReflexes2 = createAchievement(AchievementType.CAT_REFLEXES_2);
        shatterer1 = createAchievement(AchievementType.SHATTERER_1);
        shatterer2 = createAchievement(AchievementType.SHATTERER_2);
        shatterer3 = createAchievement(AchievementType.SHATTERER_3);
    }
    
    private Achievement createAchievement(AchievementType achievement) {
        Achievement a = new Achievement(achievement, AchievementProgress.deserialize(prefs.getString(achievement.getKey())));
        achievements.add(a);
        return a;
    }
    
    public Array<Achievement> getAchievements() {
        return achievements;
    }
    
    public void setListener(AchievementListener listener) {
        this.listener = listener;
    }
    
    /**
     * True while the achievement for this difficulty and rank is still locked, that is, while
     * claim could still unlock it.
     */
    public boolean isReady(Difficulty difficulty, Rank rank) {
        return findAchievement(difficulty, rank).isLocked();
    }
    
    public boolean isSteadyHandsReady() {
        return steadyHands.isLocked();
    }
    
    public boolean isCatReflexes1Ready() {
        return catReflexes1.isLocked();
    }
    
    public boolean isCatReflexes2Ready() {
        return catReflexes2.isLocked();
    }
    
    public void claimSteadyHands() {
        unlockOnce(steadyHands);
    }
    
    public void claimCatReflexes1() {
        unlockOnce(catReflexes1);
    }
    
    public void claimCatReflexes2() {
        unlockOnce(catReflexes2);
    }
    
    public void claim(Difficulty difficulty, Rank rank) {
        Achievement achievement = findAchievement(difficulty, rank);
        unlockOnce(achievement);
    }
    
    /**
     * Maps each difficulty and rank to one of nine achievements, for example MEDIUM with VETERAN
     * to rockhopper2; a difficulty not listed here leaves the result null.
     */
    private Achievement findAchievement(Difficulty difficulty, Rank rank) {
        Achievement achievement = null;
        switch (difficulty) {
        case EASY:
            switch (rank) {
            case NOVICE:
                achievement = grasshopper1;
                break;
            case VETERAN:
                achievement = grasshopper2;
                break;
            case MASTER:
                achievement = grasshopper3;
                break;
            }
            break;
        case MEDIUM:
            switch (rank) {
            case NOVICE:
                achievement = rockhopper1;
                break;
            case VETERAN:
                achievement = rockhopper2;
                break;
            case MASTER:
                achievement = rockhopper3;
                break;
            }
            break;
        case HARD:
            switch (rank) {
            case NOVICE:
                achievement = sensei1;
                break;
            case VETERAN:
                achievement = sensei2;
                break;
            case MASTER:
                achievement = sensei3;
                break;
            }
            break;
        }
        return achievement;
    }
    
    public boolean hasPendingPrize() {
        return prizePending;
    }
    
    /**
     * Scans for any achievement in the CLAIM state; an empty list gives false.
     */
    public boolean hasClaimable() {
        boolean result = false;
        for (Achievement achievement : achievements) {
            if (achievement.getProgress().getState() == AchievementState.CLAIM) {
                result = true;
                break;
            }
        }
        return result;
    }
    
    /**
     * Only a color whose streak has just reached its target unlocks anything; YELLOW, RED and BLUE
     * map to the three toy collector tiers, and any other color unlocks nothing.
     */
    public void onColorPicked(DarumaColor color) {
        if (comboTracker.track(color)) {
            switch (color) {
            case YELLOW:
                unlockOnce(toyCollector1);
                break;
            case RED:
                unlockOnce(toyCollector2);
                break;
            case BLUE:
                unlockOnce(toyCollector3);
                break;
            }
        }
    }
    
    /**
     * Each locked shatterer tier gains one progress point per kill on its own. The count sent on
     * unlock is this instance's kill total, not the stored progress: with 40 points saved earlier
     * and 10 kills this session, a tier that completes now reports 10.
     */
    public void onEnemyKilled() {
        hitCounter.increment();
        
        if (shatterer1.isLocked()) {
            shatterer1.addProgress(1);
            if (shatterer1.isComplete()) {
                unlock(shatterer1, hitCounter.getCount());
            }
        }
        
        if (shatterer2.isLocked()) {
            shatterer2.addProgress(1);
            if (shatterer2.isComplete()) {
                unlock(shatterer2, hitCounter.getCount());
            }
        }
        
        if (shatterer3.isLocked()) {
            shatterer3.addProgress(1);
            if (shatterer3.isComplete()) {
                unlock(shatterer3, hitCounter.getCount());
            }
        }
    }
    
    /**
     * Does nothing once the achievement is no longer locked, so a second call for the same
     * achievement reports nothing. The listener is called last, after the new state is saved and
     * prizePending is set, so hasPendingPrize already reads true inside onUnlock.
     */
    private void unlock(Achievement achievement, int count) {
        if (achievement.isLocked()) {
            achievement.claim();
            grantReward(achievement);
            
            // iOS reports a percentage, other platforms report a count
            Outbox outbox;
            switch (GdxAccess.getActiveInstance()) {
            case iOS:
                outbox = new AmountOutbox(achievement.getType(), achievement.getExactPercent()); break;
            default:
                outbox = new CountOutbox(achievement.getType(), count);
            }
            
            prizePending = true;
            listener.onUnlock(outbox);
        }
    }
    
    /**
     * One-shot achievements carry no count, so 0 is passed; off iOS the resulting CountOutbox
     * therefore reports isComplete as true.
     */
    private void unlockOnce(Achievement achievement) {
        unlock(achievement, 0);
    }
    
    /**
     * Returns null unless the achievement is in the CLAIM state. Otherwise completeAndReward
     * supplies the prize and the new state is saved at once.
     */
    public Prize collectPrize(Achievement achievement) {
        Prize prize = null;
        if (achievement.getState() == AchievementState.CLAIM) {
            prize = achievement.completeAndReward();
            grantReward(achievement);
        }
        return prize;
    }
    
    /**
     * True when no achievement reports isClaimable, and also when the list is empty.
     */
    public boolean isAllCollected() {
        boolean result = true;
        for (Achievement a : achievements) {
            if (a.isClaimable()) {
                result = false;
                break;
            }
        }
        return result;
    }
    
    /**
     * Only saves the achievement's serialized progress under its type key; it grants nothing
     * itself.
     */
    private void grantReward(Achievement achievement) {
        prefs.putString(achievement.getType().getKey(), achievement.getProgress().serialize());
    }
    
    /**
     * Progress that onEnemyKilled adds stays in memory until a tier completes, so cumulative
     * achievements are written out here when the game ends.
     */
    public void onGameOver() {
        for (Achievement achievement : achievements) {
            if (achievement.isCumulative()) {
                grantReward(achievement);
            }
        }
    }
    
    /**
     * Builds one report per cumulative achievement that is still locked, but only if this instance
     * counted at least one kill. With 12 kills and two such achievements it returns two outboxes
     * that each carry 12, or each one's exact percent on iOS.
     */
    public Array<Outbox> buildOutboxes() {
        Array<Outbox> outboxes = new Array<Outbox>();
        for (Achievement achievement : achievements) {
            if (achievement.isCumulative() && achievement.isLocked() && hitCounter.getCount() > 0) {
                Outbox outbox;
                switch (GdxAccess.getActiveInstance()) {
                case iOS:
                    outbox = new AmountOutbox(achievement.getType(), achievement.getExactPercent()); break;
                default:
                    outbox = new CountOutbox(achievement.getType(), hitCounter.getCount());
                }
                outboxes.add(outbox);
            }
        }
        return outboxes;
    }
}
