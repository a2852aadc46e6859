/*
 * Supplies this app's version name as the provider's name, read from the package manager.
 */
package com.fennorio.rockninja.android;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.fennorio.rockninja.events.Named;

public class VersionNameProvider implements Named {

    private final Activity activity;

    public VersionNameProvider(Activity activity) {
        this.activity = activity;
    }

    @Override
    public String getName() {
        PackageInfo info;
        // Default returned if the package lookup throws.
        String versionName = "Unknown";
        try {
            // Flags 0 asks for the basic package info, which is enough for versionName.
            info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // keep "Unknown"
        }
        return versionName;
    }

}
