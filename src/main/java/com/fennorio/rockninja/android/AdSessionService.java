/*
 * Implements MenuListener over an interstitial helper. Settings are stored when sent, each mode
 * change caches an interstitial under the mode's key, and each close shows it on the UI thread.
 * Sound toggles set the ads' mute flag.
 */
package com.fennorio.rockninja.android;

import android.app.Activity;

import com.fennorio.rockninja.events.GameMode;
import com.fennorio.rockninja.events.GameSettings;
import com.fennorio.rockninja.events.MenuListener;

import standin.ads.Interstitials;

/**
 * Interstitial ads at the start-up, end-of-game and end-of-level locations: an ad is cached when a
 * mode starts and shown when it closes, unless the settings say that ads were removed.
 */
public class AdSessionService implements MenuListener {

    private final Activity activity;
    private GameSettings settings;

    public AdSessionService(Activity activity) {
        this.activity = activity;
        Interstitials.start();
    }

    @Override
    public void onModeChanged(GameMode mode) {
        if (!adsRemoved()) {
            // Before any settings arrive adsRemoved is false, so ads are cached and shown.
            Interstitials.cache(mode.getKey());
        }
    }

    @Override
    public void onSettingsChanged(GameSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onSoundToggled(boolean soundOn) {
        Interstitials.setMuted(!soundOn);
    }

    @Override
    public void onModeClosed(final GameMode mode) {
        if (adsRemoved()) {
            return;
        }
        // show is posted to the activity's UI thread rather than called directly.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Interstitials.show(mode.getKey());
            }
        });
    }

    private boolean adsRemoved() {
        return settings != null && settings.isReady();
    }
}
