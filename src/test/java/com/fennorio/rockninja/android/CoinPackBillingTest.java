package com.fennorio.rockninja.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.android.vending.billing.InAppBillingService;
import com.fennorio.rockninja.GameDriver;
import com.fennorio.rockninja.GamePrefs;
import com.fennorio.rockninja.events.ItemListener;
import com.fennorio.rockninja.events.ItemSource;
import com.fennorio.rockninja.model.CoinPack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/** The billing rules behind the coin packs, through the launcher's InAppBillingManager. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class CoinPackBillingTest {

    private static final String OWNED = "{\"productId\":\"coinpack\",\"purchaseToken\":\"owned-1\"}";
    private static final String BOUGHT = "{\"productId\":\"coinmegapack\",\"purchaseToken\":\"bought-1\"}";

    private final List<CoinPack> credited = new ArrayList<CoinPack>();
    private final ItemListener listener = new ItemListener() {
        @Override
        public void onItemClicked(CoinPack item) {
            credited.add(item);
        }
    };

    @Test
    public void pricesComeFromTheStoreCatalogueAndAnUnpaidPurchaseGrantsNothing() throws Exception {
        GameDriver driver = GameDriver.start().idle(1);
        ItemSource billing = driver.game().getEventBus();
        Properties catalogue = new Properties();
        catalogue.load(InAppBillingService.class.getResourceAsStream("catalogue.properties"));
        for (CoinPack pack : CoinPack.values()) {
            assertEquals(catalogue.getProperty(pack.getProductId()), billing.getItemName(pack));
        }

        billing.bindItem(CoinPack.COIN_ULTIMATE_PACK, listener);
        driver.idle(1);
        assertNothingGranted(driver);
    }

    @Test
    public void aPurchaseWhoseSignatureFailsGrantsNothing() throws Exception {
        InAppBillingService store = InAppBillingService.bind(RuntimeEnvironment.getApplication());
        store.addPurchase(OWNED, "c2lnbmF0dXJl");
        GameDriver driver = GameDriver.start().idle(1);
        // the owned pack fails verification at start, so it is not consumed
        assertEquals(1, store.getPurchases().size());

        // a purchase screen that answers "paid" with a signature that does not verify
        driver.game().getEventBus().bindItem(CoinPack.COIN_MEGA_PACK, listener);
        Intent paid = new Intent().putExtra(InAppBillingService.RESPONSE_CODE, 0)
                .putExtra(InAppBillingService.PURCHASE_DATA, BOUGHT)
                .putExtra(InAppBillingService.DATA_SIGNATURE, "c2lnbmF0dXJl");
        driver.activity.onActivityResult(10001, Activity.RESULT_OK, paid);
        driver.idle(1);
        assertNothingGranted(driver);
    }

    private void assertNothingGranted(GameDriver driver) {
        assertEquals(0, credited.size());
        GamePrefs prefs = driver.game().getPlayerData();
        assertEquals(0, prefs.getCoins());
        assertFalse(prefs.isAdsRemoved());
    }
}
