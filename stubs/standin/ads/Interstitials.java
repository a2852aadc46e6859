/*
 * Stand-in for an interstitial ad network (the game's ads/session service shows full-screen ads at
 * named locations). No network and no ad content: it notes the locations that are cached and shown
 * and writes each to the log. As a network shows only an ad it has loaded, a location is shown only
 * when an ad was cached there and not yet shown.
 */
package standin.ads;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class Interstitials {

    private static final String TAG = "Interstitials";

    private static final Set<String> cached = new HashSet<String>();
    private static final List<String> shown = new ArrayList<String>();
    private static boolean muted;

    private Interstitials() {
    }

    /** Starts a session for the app; nothing is cached or shown yet. */
    public static void start() {
        cached.clear();
        shown.clear();
    }

    public static void cache(String location) {
        cached.add(location);
        Log.i(TAG, "Caching interstitial for " + location);
    }

    public static void show(String location) {
        if (!cached.remove(location)) {
            return;
        }
        shown.add(location);
        Log.i(TAG, "Showing interstitial at " + location + (muted ? " (muted)" : ""));
    }

    public static void setMuted(boolean mute) {
        muted = mute;
    }

    /** The locations shown since start, in order. */
    public static List<String> shown() {
        return new ArrayList<String>(shown);
    }
}
