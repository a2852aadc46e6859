/*
 * Plays from a fresh launcher to a game over with a highscore, then checks what the achievements
 * flow does with it. The prize screen pays a prize once. While signed out, the highscore and
 * unlocks wait in the outbox preferences until sign-in from the menu sends them to PlayGames. All
 * taps use stage coordinates on the 800x480 screen.
 */
package com.fennorio.rockninja.achievements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.fennorio.rockninja.Assets;
import com.fennorio.rockninja.Difficulty;
import com.fennorio.rockninja.GameDriver;
import com.fennorio.rockninja.GamePrefs;
import com.fennorio.rockninja.events.GameView;
import com.fennorio.rockninja.screen.ScreenType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;


import standin.playgames.PlayGames;

/** Achievements and prizes, and Play Games, from the start, on an 800x480 screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class AchievementJobsTest {

    private GameDriver driver;
    private GamePrefs prefs;

    /** Menu → Play (the welcome pack the first time) → easy → the tutorial's three pages → a game that scores 1000 points → game over. */
    private void playToGameOver() throws Exception {
        driver = GameDriver.start();
        assertTrue(driver.idleUntil(ScreenType.MENU_SCREEN, 20));
        prefs = driver.game().getPlayerData();
        driver.idle(1).tap(265, 94).idle(1); // Play, once it has slid in
        // Opening the welcome pack on the first Play must already have given 100 coins.
        assertEquals(100, prefs.getCoins());
        // Closes the welcome pack and chooses easy, then three taps page through the tutorial.
        driver.tap(400, 240).idle(1).tap(140, 160).idle(1);
        driver.tap(400, 240).tap(400, 240).tap(400, 240);
        assertTrue(driver.idleUntil(ScreenType.ENDLESS_GAME_SCREEN, 5));
        // The game's own score keeper, as if combos had brought 1000 points.
        ((Assets) GameDriver.field(GameDriver.field(driver.screen(), "gameplay"), "scheduler")).addScore(1000);
        // Waits up to 120 s for the highscore to be written, which the test takes as the game
        // over, then 3 s for the results panel.
        for (int i = 0; i < 120 && prefs.getHighscore(Difficulty.EASY) == 0; i++) driver.idle(1);
        driver.idle(3);
    }

    @Test
    public void playEarnsAnAchievementWhosePrizeIsClaimedOnceOnThePrizeScreen() throws Exception {
        playToGameOver();
        assertTrue(prefs.isWelcomeGift());
        int coins = prefs.getCoins();
        driver.tap(522, 312).idle(2); // Achievements on the results panel
        // The prize screen is the game screen's achievementsScreen field.
        PrizeScreen prizes = (PrizeScreen) GameDriver.field(driver.screen(), "achievementsScreen");
        assertTrue(prizes.isShown());

        driver.tap(740, 255).idle(1); // Grasshopper I, the second row: "Claim Prize!"
        // Claiming pays the prize's 50 coins at once and opens a popup whose prize has that
        // amount.
        assertEquals(coins + 50, prefs.getCoins());
        assertTrue(prizes.currentDialog.isShown());
        assertEquals(50, ((Prize) GameDriver.field(prizes.currentDialog, "prize")).getAmount());

        driver.tap(400, 240).idle(1).tap(740, 255).idle(1); // closes the popup; the row now says "Complete!"
        assertFalse(prizes.currentDialog.isShown());
        // The second tap on the row pays nothing, and the stored entry for the easy novice
        // achievement must read exactly 2:0.
        assertEquals(coins + 50, prefs.getCoins());
        assertEquals("2:0", Gdx.app.getPreferences("rock-ninja").getString("achievement.easy.novice", ""));
    }

    @Test
    public void scoresAndUnlocksWaitInTheOutboxUntilSignInFromTheMenu() throws Exception {
        playToGameOver();
        GameView service = driver.game().getSaveService();
        // PlayGames is built on the launcher activity to read back what the game has sent.
        PlayGames games = new PlayGames(driver.activity);
        int score = prefs.getHighscore(Difficulty.EASY);
        Preferences outbox = Gdx.app.getPreferences("outbox");
        // The outbox keeps the highscore in a form that does not contain the score as text, and
        // the achievement's entry as 0, until sign-in.
        String stored = outbox.getString("easy.highscore", "");
        assertFalse(stored.isEmpty());
        assertFalse(stored.contains(String.valueOf(score)));
        assertEquals("0", outbox.getString("achievement.easy.novice", ""));
        assertFalse(games.isUnlocked("achievement.easy.novice"));

        driver.tap(615, 392); // Home
        assertTrue(driver.idleUntil(ScreenType.MENU_SCREEN, 5));
        driver.idle(1).tap(688, 415).idle(1); // Sign in
        // Signing in must send the waiting score and unlock and leave the store with no progress.
        assertTrue(service.isActive());
        assertEquals(score, games.getScore("leaderboard.easy"));
        assertTrue(games.isUnlocked("achievement.easy.novice"));
        assertTrue(AchievementStore.create(service).hasNoProgress());

        driver.tap(733, 343).idle(1); // Achievements
        assertEquals("Achievements", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // The same button signs out once the player is signed in.
        driver.tap(688, 415).idle(1); // Sign out
        assertFalse(service.isActive());
    }
}
