/*
 * Starts the app and checks the launcher's wiring. The save service and event bus must be the
 * Android-side PlayGamesService and InAppBillingManager, the first screen must be the loading
 * screen, and the menu must be reached with its music playing. A second test reruns the start on a
 * larger configured screen.
 */
package com.fennorio.rockninja.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fennorio.rockninja.GameDriver;
import com.fennorio.rockninja.screen.BaseScreen;
import com.fennorio.rockninja.screen.ScreenType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The launcher builds the services and the game, which loads and opens the menu with its music. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class StartTest {

    @Test
    public void theLauncherStartsTheGameThroughTheLoadingScreenToTheMenu() {
        // A tenth of a second in, the loading screen is still up.
        GameDriver driver = GameDriver.start().idle(0.1);
        assertEquals(ScreenType.LOADING_SCREEN, ((BaseScreen) driver.screen()).getScreen());
        assertTrue(driver.game().getSaveService() instanceof PlayGamesService);
        assertTrue(driver.game().getEventBus() instanceof InAppBillingManager);

        assertTrue(driver.idleUntil(ScreenType.MENU_SCREEN, 30));
        assertTrue(driver.game().getAssets().getMenuMusic().isPlaying());
    }

    /** A screen of 960x720 or more loads the HD atlases, and every asset is found there too. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    public void aLargeScreenLoadsTheHdAssetsToTheMenu() {
        GameDriver driver = GameDriver.start();
        assertTrue(driver.idleUntil(ScreenType.MENU_SCREEN, 30));
        // The HD main.txt being loaded shows that the large-screen path was taken.
        assertTrue(driver.game().getAssets().getAssetManager().isLoaded("data/HD/main.txt"));
    }
}
