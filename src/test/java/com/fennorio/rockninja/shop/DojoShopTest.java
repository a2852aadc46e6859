/*
 * Seeds 2000 coins, drives the game on an 800×480 landscape screen, and buys in the dojo shop by
 * tapping fixed screen points and tab labels, so those points only fit this screen size. A second
 * GameDriver then reads the stored player data to check what was kept and what was refused.
 */
package com.fennorio.rockninja.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fennorio.rockninja.GameDriver;
import com.fennorio.rockninja.GamePrefs;
import com.fennorio.rockninja.model.NinjaCharacter;
import com.fennorio.rockninja.screen.ScreenType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The dojo shop spends coins, refuses too few, and all of it is kept after a restart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class DojoShopTest {

    @Test
    public void coinsBuyUpgradesHatsNinjasAndTheRedPackAndAllIsKept() {
        // The balance is written before the game starts so that the game reads 2000 coins; commit
        // writes it at once, unlike apply.
        RuntimeEnvironment.getApplication().getSharedPreferences("rock-ninja", 0).edit().putInt("coins", 2000).commit();
        GameDriver driver = GameDriver.start();
        assertTrue(driver.idleUntil(ScreenType.MENU_SCREEN, 20));
        driver.idle(1).tap(32, 407).idle(1); // the coin icon opens the dojo on its powerups page
        driver.tap(722, 225).idle(0.25); // unlock Shield, 100: meanwhile the balance counts down from 2000
        // Any four-digit text starting with 19 passes, whether the count is still running or has
        // reached 1900.
        assertTrue(driver.texts().stream().anyMatch(text -> text.matches("19\\d\\d")));
        driver.idle(1);
        driver.tapText("ITEMS").tap(722, 135).idle(1); // Peasant Hat, 300
        driver.tapText("SKINS").tap(722, 225).idle(1); // Bill, 400, and he becomes the active ninja
        driver.tapText("EXTRAS").tap(722, 220).idle(1); // Red Pack, 1000
        driver.tapText("SKINS").tap(722, 45).idle(1); // Paco, 1000: refused
        assertTrue(driver.texts().contains("Not Enough Coins"));

        // A fresh start reads the stored preferences again, as after a restart, and idles a second
        // before the data is read.
        GamePrefs kept = GameDriver.start().idle(1).game().getPlayerData();
        // 2000 − 100 − 300 − 400 − 1000 = 200, and the refused Paco took nothing.
        assertEquals(200, kept.getCoins());
        assertEquals(1, kept.getShieldPowerups());
        assertEquals(1, kept.getPeasantHats());
        assertEquals(NinjaCharacter.BILL, kept.getActiveNinja());
        assertTrue(kept.isRedPackUnlocked());
        assertFalse(kept.isNinjaUnlocked(NinjaCharacter.PACO));
    }
}
