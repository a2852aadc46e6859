/*
 * Opens the options panel from the menu and checks the intents its store links start, reading the
 * next started activity through Robolectric's shadow activity. At first the package manager has no
 * app for market links; then one is registered, so the same tap is tried both ways.
 */
package com.fennorio.rockninja.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.fennorio.rockninja.GameDriver;
import com.fennorio.rockninja.screen.ScreenType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The options' store links open only with a store app; the credits show the manifest's version name. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class StorePagesAndCreditsTest {

    @Test
    public void rateAndTheOtherGameOpenStorePagesAndTheCreditsShowTheVersion() throws Exception {
        GameDriver driver = GameDriver.start();
        assertTrue(driver.idleUntil(ScreenType.MENU_SCREEN, 30));
        driver.idle(1);
        ShadowActivity activity = shadowOf(driver.activity);
        driver.tap(50, 58).idle(1);

        driver.tapText("Rate it");
        assertNull("no store app, no store page", activity.getNextStartedActivity());

        // Registers an activity that takes ACTION_VIEW with the default category for the market
        // scheme, which the links need in order to resolve.
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.Store");
        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addCategory(Intent.CATEGORY_DEFAULT);
        market.addDataScheme("market");
        shadowOf(driver.activity.getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(driver.activity.getPackageManager()).addIntentFilterForActivity(store, market);

        driver.tapText("Rate it");
        // Each link opens the store's details page for its own package id.
        assertEquals("market://details?id=com.fennorio.rockninja", activity.getNextStartedActivity().getDataString());
        driver.tapText("Dash till Puff!");
        assertEquals("market://details?id=com.fennorio.ovi.android", activity.getNextStartedActivity().getDataString());

        driver.tapText("Credits").idle(1);
        // In the list of shown texts, the version text comes right after the Version label.
        int version = driver.texts().indexOf("Version");
        assertEquals("1.0", driver.texts().get(version + 1));
    }
}
