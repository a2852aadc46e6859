/*
 * Tests AchievementManager and AchievementStore on the GamePrefs and GameView of a launcher
 * started fresh for each test. Managers built by manager() report unlocks to the shared sent list,
 * and building a new manager after prefs.save() shows what was persisted. The store tests check
 * how outbox entries add up while signed out, and how they reach PlayGames on sign-in, or at once
 * when already signed in.
 */
package com.fennorio.rockninja.achievements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.fennorio.rockninja.Difficulty;
import com.fennorio.rockninja.GameDriver;
import com.fennorio.rockninja.GamePrefs;
import com.fennorio.rockninja.actors.DarumaColor;
import com.fennorio.rockninja.events.GameView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import standin.playgames.PlayGames;

/** Achievement progress and unlocks, prizes claimed once, and the Play Games outbox, on the launcher's prefs and service. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class AchievementRulesTest {

    private GameDriver driver;
    private GamePrefs prefs;
    private final List<Outbox> sent = new ArrayList<Outbox>();

    @Before
    public void start() {
        // Half a second lets the first frame create the game, so game() no longer returns null.
        driver = GameDriver.start().idle(0.5);
        prefs = driver.game().getPlayerData();
    }

    /**
     * Every manager made here shares prefs and appends to the same sent list, so sent counts
     * unlocks across all managers of a test.
     */
    private AchievementManager manager() {
        AchievementManager manager = new AchievementManager(prefs);
        manager.setListener(new AchievementListener() {
            @Override
            public void onUnlock(Outbox outbox) {
                sent.add(outbox);
            }
        });
        return manager;
    }

    /**
     * Throws with the type as the message if the manager has no such achievement.
     */
    private static Achievement find(AchievementManager manager, AchievementType type) {
        for (Achievement achievement : manager.getAchievements()) {
            if (achievement.getType() == type) return achievement;
        }
        throw new AssertionError(type);
    }

    @Test
    public void killsAreKeptAtGameOverAndUnlockEachShattererTierAtItsTarget() {
        AchievementManager game = manager();
        // 999 kills stay below the first target, so nothing is sent, and the saved progress reads
        // 999.
        for (int i = 0; i < 999; i++) game.onEnemyKilled();
        game.onGameOver();
        prefs.save(); // as the game screen does at game over
        assertTrue(sent.isEmpty());
        assertEquals(999, game.buildOutboxes().get(0).getProgress().getValue());

        AchievementManager next = manager();
        assertEquals(99, find(next, AchievementType.SHATTERER_1).getPercent());
        next.onEnemyKilled();
        assertEquals(AchievementType.SHATTERER_1, sent.get(0).getAchievement());
        assertFalse(sent.get(0).isComplete());
        assertTrue(find(next, AchievementType.SHATTERER_1).isClaimable());
        assertEquals(20, find(next, AchievementType.SHATTERER_2).getPercent());
        assertEquals(2, next.buildOutboxes().size);
    }

    @Test
    public void toyCollectorNeedsItsColoursCombosInARow() {
        AchievementManager game = manager();
        // Blue, blue, red breaks the first row. The three blues after it make a full row, and only
        // that third blue unlocks Toy Collector III, complete at once.
        game.onColorPicked(DarumaColor.BLUE);
        game.onColorPicked(DarumaColor.BLUE);
        game.onColorPicked(DarumaColor.RED);
        game.onColorPicked(DarumaColor.BLUE);
        game.onColorPicked(DarumaColor.BLUE);
        assertTrue(sent.isEmpty());
        game.onColorPicked(DarumaColor.BLUE);
        assertEquals(AchievementType.TOY_COLLECTOR_3, sent.get(0).getAchievement());
        assertTrue(sent.get(0).isComplete());
    }

    @Test
    public void aPrizeIsCollectedOnlyOnceAndOnlyWhenEarned() {
        AchievementManager game = manager();
        Achievement steadyHands = find(game, AchievementType.STEADY_HANDS);
        // Before it is earned there is no prize to collect and nothing claimable.
        assertNull(game.collectPrize(steadyHands));
        assertFalse(game.hasClaimable());

        // Claiming twice sends one unlock. After save, a fresh manager also sees the prize as
        // claimable.
        game.claimSteadyHands();
        game.claimSteadyHands();
        prefs.save();
        assertEquals(1, sent.size());
        assertTrue(game.hasPendingPrize());
        assertTrue(manager().hasClaimable());

        // The first collect pays 100 coins and a second gets null. Once saved, a fresh manager
        // shows the achievement as COMPLETE.
        Prize prize = game.collectPrize(steadyHands);
        assertEquals(PrizeType.COINS, prize.getType());
        assertEquals(100, prize.getAmount());
        assertNull(game.collectPrize(steadyHands));
        assertTrue(game.isAllCollected());
        prefs.save();
        assertEquals(AchievementState.COMPLETE, find(manager(), AchievementType.STEADY_HANDS).getState());
    }

    @Test
    public void theOutboxIsKeptWhileSignedOutAndSentOnSignIn() {
        GameView service = driver.game().getSaveService();
        // The game's GameView starts signed out, so both stores only write to the outbox
        // preferences.
        assertFalse(service.isActive());
        AchievementStore first = new AchievementStore(service);
        first.addAchievement(new CountOutbox(AchievementType.SHATTERER_1, 40));
        first.addAchievement(new CountOutbox(AchievementType.STEADY_HANDS, 0));
        first.setHighscore(1234, Difficulty.EASY);
        first.save();
        // The second store adds 2 to the stored 40 rather than replacing it, giving 42. The
        // highscore is kept in a form that does not contain 1234 as text.
        AchievementStore second = new AchievementStore(service);
        second.addAchievement(new CountOutbox(AchievementType.SHATTERER_1, 2));
        second.save();

        Preferences outbox = Gdx.app.getPreferences("outbox");
        assertEquals("42", outbox.getString("achievement.shatterer.1", ""));
        String highscore = outbox.getString("easy.highscore", "");
        assertFalse(highscore.isEmpty());
        assertFalse(highscore.contains("1234"));
        PlayGames games = new PlayGames(driver.activity);
        assertEquals(0, games.getSteps("achievement.shatterer.1"));

        // After sign-in and half a second, the 42 steps, the unlock and the 1234 score reach
        // PlayGames, and the outbox is emptied. The STEADY_HANDS entry, whose count is 0, still
        // arrives as an unlock.
        service.signIn();
        driver.idle(0.5);
        assertEquals(42, games.getSteps("achievement.shatterer.1"));
        assertTrue(games.isUnlocked("achievement.steady.hands"));
        assertEquals(1234, games.getScore("leaderboard.easy"));
        assertTrue(AchievementStore.create(service).hasNoProgress());

        // While signed in, save sends at once: the hard leaderboard shows 2500 without any sign-in
        // step.
        AchievementStore online = new AchievementStore(service);
        online.setHighscore(2500, Difficulty.HARD);
        online.save();
        assertEquals(2500, games.getScore("leaderboard.hard"));
    }
}
