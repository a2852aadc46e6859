/*
 * Drives the whole app through GameDriver under Robolectric at 800x480 landscape. The shown
 * interstitial ids are read from Interstitials.shown(), which lists them in the order they
 * appeared. Preferences are written before GameDriver.start, so the first launch already sees
 * them. The taps are screen coordinates of the menu, difficulty and results buttons.
 */
package com.fennorio.rockninja.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fennorio.rockninja.GameDriver;
import com.fennorio.rockninja.screen.ScreenType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;

import standin.ads.Interstitials;

/**
 * Start-up and end-of-game reach the ad service, which shows each cached ad once and nothing once ads are
 * removed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class AdSessionTest {

    @Test
    public void adsShowAtStartUpAndAtTheEndOfAGame() {
        // Tutorial off and welcome gift marked as given, so neither the welcome pack nor the
        // tutorial stands between the menu and play.
        RuntimeEnvironment.getApplication().getSharedPreferences("rock-ninja", 0).edit()
                .putBoolean("tutorial", false).putBoolean("welcome.gift", true).commit();
        GameDriver driver = GameDriver.start();
        assertTrue(driver.idleUntil(ScreenType.MENU_SCREEN, 30));
        driver.idle(0.5);
        // The startup ad has already been shown half a second after the menu opens.
        assertEquals(Collections.singletonList("startup"), Interstitials.shown());

        driver.tap(265, 94);
        assertTrue(driver.idleUntil(ScreenType.DIFFICULTY_SELECTION_SCREEN, 5));
        driver.idle(1).tap(140, 163);
        playUntilShown(driver, 2);
        assertEquals(Arrays.asList("startup", "endgame"), Interstitials.shown());
        // The first shop-event log line reports the game over with its score and difficulty.
        assertTrue(ShadowLog.getLogsForTag(ShopEventLogger.TAG).get(0).msg.matches("Game over: \\d+ points on Easy"));

        driver.idle(3).tap(400, 127).idle(1); // Play again on the results panel
        playUntilShown(driver, 3);
        driver.idle(3).back();
        assertTrue(driver.idleUntil(ScreenType.MENU_SCREEN, 5));
        driver.idle(1);
        // Backing out to the menu adds no ad; only the two game ends do.
        assertEquals(Arrays.asList("startup", "endgame", "endgame"), Interstitials.shown());
    }

    /**
     * Idles one second at a time until the list holds the given number of ads. It gives up after
     * 120 seconds so that a game that never ends cannot hang the test; the caller's assertion then
     * fails.
     */
    private static void playUntilShown(GameDriver driver, int ads) {
        for (int second = 0; second < 120 && Interstitials.shown().size() < ads; second++) {
            driver.idle(1);
        }
    }

    @Test
    public void noAdOnceAdsAreRemoved() {
        RuntimeEnvironment.getApplication().getSharedPreferences("rock-ninja", 0).edit()
                .putBoolean("ads.removed", true).commit();
        GameDriver driver = GameDriver.start();
        assertTrue(driver.idleUntil(ScreenType.MENU_SCREEN, 30));
        driver.idle(0.5);
        assertEquals(Collections.emptyList(), Interstitials.shown());
    }
}
