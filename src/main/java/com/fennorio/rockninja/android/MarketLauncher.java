/*
 * Opens store listings through a market URI when the start or stop callback fires.
 */
package com.fennorio.rockninja.android;

import android.content.Intent;
import android.net.Uri;

import com.fennorio.rockninja.events.SimpleListener;

public class MarketLauncher implements SimpleListener {

    private AndroidLauncher launcher;

    public MarketLauncher(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onStart() {
        // Builds the listing URI from this app's own package name.
        String marketUrl = "market://details?id=" + launcher.getPackageName();
        openUri(marketUrl);
    }

    private void openUri(String uri) {
        // Nothing is launched when checkPlayServices() returns false.
        if (launcher.checkPlayServices()) {
            launcher.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        }
    }

    @Override
    public void onStop() {
        // The stop callback opens the listing of a fixed, different package.
        String marketUrl = "market://details?id=com.fennorio.ovi.android";
        openUri(marketUrl);
    }
}
