/*
 * Reads the device's platform API level from the build constants and compares it to 19.
 */
package com.fennorio.rockninja.android;

import android.os.Build;

public class AndroidVersion {
    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isAtLeastKitKat() {
        return getSdkInt() >= 19;
    }
}
