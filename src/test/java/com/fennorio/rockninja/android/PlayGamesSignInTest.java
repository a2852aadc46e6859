package com.fennorio.rockninja.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fennorio.rockninja.Difficulty;
import com.fennorio.rockninja.GameDriver;
import com.fennorio.rockninja.achievements.AchievementStore;
import com.fennorio.rockninja.events.GameView;
import com.fennorio.rockninja.screen.ScreenType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.playgames.PlayGames;

/** Job 11, sign-in: the menu signs in and out; signing in sends the highscore kept in the outbox. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class PlayGamesSignInTest {

    @Test
    public void signingInFromTheMenuSendsTheOutboxAndSigningOutStops() {
        GameDriver driver = GameDriver.start();
        assertTrue(driver.idleUntil(ScreenType.MENU_SCREEN, 30));
        driver.idle(1);
        GameView games = driver.game().getSaveService();
        PlayGames account = new PlayGames(driver.activity);
        AchievementStore outbox = AchievementStore.create(games);
        outbox.setHighscore(1234, Difficulty.MEDIUM);
        outbox.save();
        assertEquals(0, account.getScore("leaderboard.medium"));

        driver.tap(688, 415).idle(0.5);
        assertTrue(games.isActive());
        assertEquals(1234, account.getScore("leaderboard.medium"));
        assertTrue(AchievementStore.create(games).hasNoProgress());

        driver.tap(688, 415).idle(0.5);
        assertFalse(games.isActive());
        assertFalse(account.isSignedIn());
    }
}
