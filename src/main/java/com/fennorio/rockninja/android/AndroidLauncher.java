/*
 * Starts the game on Android by building the platform services, handing them to RockNinjaGame and
 * letting libGDX initialize it before billing setup begins. The later lifecycle callbacks pass
 * work on to the services kept in fields: a silent Play Games sign-in on start, activity results
 * to the billing helper, billing release on destroy, and hidden system bars whenever the window
 * regains focus.
 */
package com.fennorio.rockninja.android;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.fennorio.rockninja.RockNinjaGame;
import com.fennorio.rockninja.android.billing.BillingHelper;

/**
 * The Android start: builds the seven platform services, hands them to the game and runs it.
 */
public class AndroidLauncher extends AndroidApplication {

    private InAppBillingManager billing;

    private PlayGamesService playGames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        billing = new InAppBillingManager(this);
        playGames = new PlayGamesService(this);
        RockNinjaGame game = new RockNinjaGame(new ExitConfirmation(this), playGames, billing,
                new ShopEventLogger(), new AdSessionService(this), new VersionNameProvider(this),
                new MarketLauncher(this));

        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useAccelerometer = true;
        initialize(game, config);

        // The billing setup logs through Gdx.app, which initialize has set.
        billing.startSetup();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Tries a silent sign-in on every start; GameHelper's listener was set in
        // PlayGamesService's constructor, so it is ready here.
        playGames.getHelper().onStart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        BillingHelper helper = billing.getHelper();
        // The helper claims only the answer of its own pending purchase flow; any other result, or
        // no helper yet, gets the default handling.
        if (helper == null || !helper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        billing.dispose();
        super.onDestroy();
    }

    /**
     * True when the device has a store app that opens market:// pages.
     */
    public boolean checkPlayServices() {
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
        return store.resolveActivity(getPackageManager()) != null;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus comes back after dialogs or app switches, when the bars may have reappeared, so
        // the flags are set again each time; the version check keeps the immersive flags off older
        // systems.
        if (hasFocus && AndroidVersion.isAtLeastKitKat()) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
