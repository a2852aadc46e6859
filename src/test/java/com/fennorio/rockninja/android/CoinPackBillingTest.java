/*
 * Runs the shop and the billing flow against InAppBillingService, whose product prices come from
 * its catalogue.properties resource and whose purchases can be seeded with addPurchase. The first
 * test goes through the shop's buttons. The second feeds a purchase result straight into the
 * activity's onActivityResult. Both end by checking that the player still has 0 coins and that ads
 * are not removed.
 */
package com.fennorio.rockninja.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.android.vending.billing.InAppBillingService;
import com.fennorio.rockninja.GameDriver;
import com.fennorio.rockninja.GamePrefs;
import com.fennorio.rockninja.model.CoinPack;
import com.fennorio.rockninja.screen.ScreenType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;
import java.util.Properties;

/** Coin packs and the billing rules behind them: only a paid purchase with a verified signature grants coins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class CoinPackBillingTest {

    /**
     * Every seeded or returned purchase uses this signature, and the game's check does not accept
     * it.
     */
    private static final String SIGNATURE = "c2lnbmF0dXJl";

    @Test
    public void theShopShowsTheStorePricesAndAnUnpaidPurchaseGrantsNothing() throws Exception {
        GameDriver driver = GameDriver.start();
        assertTrue(driver.idleUntil(ScreenType.MENU_SCREEN, 20));
        // Opens the shop from the menu button at 32,407 and switches to its coin tab.
        driver.idle(1).tap(32, 407).idle(1).tapText("GET COINS");
        Properties catalogue = new Properties();
        catalogue.load(InAppBillingService.class.getResourceAsStream("catalogue.properties"));
        List<String> texts = driver.texts();
        for (CoinPack pack : CoinPack.values()) {
            // Each pack's product id must map to a price text shown in the shop. For a pack
            // missing from the catalogue, getProperty yields null and this check fails.
            assertTrue(texts.contains(catalogue.getProperty(pack.getProductId())));
        }

        driver.tap(722, 315).idle(1); // buy the Coin Pack: the store's purchase screen is not paid
        assertEquals("Purchase cancelled.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertNothingGranted(driver);
    }

    @Test
    public void aPurchaseWhoseSignatureFailsGrantsNothing() throws Exception {
        InAppBillingService store = InAppBillingService.bind(RuntimeEnvironment.getApplication());
        store.addPurchase("{\"productId\":\"coinpack\",\"purchaseToken\":\"owned-1\"}", SIGNATURE);
        GameDriver driver = GameDriver.start().idle(1);
        // The seeded purchase is still held by the store after start, which shows that the game
        // did not consume it.
        assertEquals(1, store.getPurchases().size()); // owned at start, not verified, so not consumed

        // a purchase screen that answers "paid", with a signature that does not verify
        driver.game().getEventBus().bindItem(CoinPack.COIN_MEGA_PACK, null);
        // Response code 0 together with RESULT_OK makes this a paid answer, so only the failing
        // signature can keep the coins from being granted.
        driver.activity.onActivityResult(10001, Activity.RESULT_OK, new Intent()
                .putExtra(InAppBillingService.RESPONSE_CODE, 0)
                .putExtra(InAppBillingService.PURCHASE_DATA, "{\"productId\":\"coinmegapack\",\"purchaseToken\":\"paid-1\"}")
                .putExtra(InAppBillingService.DATA_SIGNATURE, SIGNATURE));
        driver.idle(1);
        assertNothingGranted(driver);
    }

    /**
     * Checks both grants a purchase could make: coins and the removal of ads.
     */
    private static void assertNothingGranted(GameDriver driver) {
        GamePrefs prefs = driver.game().getPlayerData();
        assertEquals(0, prefs.getCoins());
        assertFalse(prefs.isAdsRemoved());
    }
}
