/*
 * Seeds the saved profile with 1000 coins and buys a shield upgrade and a potion through the shop.
 * It then plays the first yellow-pack level to its end and reads back the ShopEventLogger lines
 * from Robolectric's log. The coin and item counts are read straight from the rock-ninja shared
 * preferences, so they are checked as they were written.
 */
package com.fennorio.rockninja.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.fennorio.rockninja.GameDriver;
import com.fennorio.rockninja.screen.ScreenType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import standin.ads.Interstitials;

/** Upgrades, items and levels reach the shop-events service, and the end of a level reaches the ad service. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class ShopEventsTest {

    @Test
    public void anUpgradeAnItemAndACompletedLevelAreRecordedAfterTheProfileIsSaved() {
        SharedPreferences profile = RuntimeEnvironment.getApplication().getSharedPreferences("rock-ninja", 0);
        profile.edit().putInt("coins", 1000).commit();
        GameDriver driver = GameDriver.start();
        assertTrue(driver.idleUntil(ScreenType.MENU_SCREEN, 30));
        driver.idle(1);

        driver.tap(32, 407).idle(1);
        driver.tap(723, 225).idle(0.5);
        driver.tapText("ITEMS").idle(0.5);
        driver.tapText("Buy").idle(0.5);
        // 1000 coins less the 150 spent on the shield upgrade and the potion together.
        assertEquals(850, profile.getInt("coins", 0));
        assertEquals(1, profile.getInt("powerup.shield", 0));
        assertEquals(11, profile.getInt("potions", 0));
        driver.back().idle(1);

        driver.tap(535, 94);
        assertTrue(driver.idleUntil(ScreenType.PACK_SELECTION_SCREEN, 5));
        driver.idle(1).tap(143, 213);
        assertTrue(driver.idleUntil(ScreenType.LEVEL_SELECTION_SCREEN, 5));
        driver.idle(1).tapText("1");
        // Taps the intro away and waits 25 seconds, long enough for level 1 to end.
        driver.idle(1).tap(400, 240).idle(25);

        List<String> events = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(ShopEventLogger.TAG)) {
            events.add(item.msg);
        }
        // The events must come in this order, one line each: the upgrade, then the item, then the
        // completed level with its pack and number.
        assertEquals(List.of("Upgrade bought: SHIELD level 1", "Item bought: Potion", "Level completed: YELLOW_PACK 1"),
                events);
        assertTrue(Interstitials.shown().contains("endlevel"));
    }
}
