/*
 * Runs the launcher for a fixed time, then replays taps one per second, printing each screen
 * change. Both settings come from system properties and fall back to defaults when absent or
 * unreadable.
 */
package com.fennorio.rockninja;

import com.fennorio.rockninja.screen.BaseScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * README's start: runs the game as a player would (not a test, so the build does not run it by itself).
 * mvn -q test -Dtest=StartRunner -Dplay.seconds=N -Dplay.taps="x,y;x,y" starts AndroidLauncher on an
 * 800x480 landscape screen and runs it for N seconds; then each entry of play.taps takes one second:
 * a tap (stage coordinates, y up) or, when empty, a pause. The log goes to stdout, with a line for
 * each screen that the game shows (the game itself turns its own log off).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class StartRunner {

    @Test
    public void play() {
        ShadowLog.stream = System.out;
        GameDriver driver = GameDriver.start();
        // A missing or unreadable play.seconds gives 10 s.
        run(driver, number(System.getProperty("play.seconds"), 10));
        String taps = System.getProperty("play.taps", "");
        // split with -1 keeps empty trailing entries, so "1,2;" gives a tap and then a pause, and
        // an empty property still gives one 1 s pause. A value starting with ${ gives no entries
        // at all.
        for (String tap : taps.startsWith("${") ? new String[0] : taps.split(";", -1)) {
            String[] xy = tap.split(",");
            if (xy.length == 2) {
                System.out.println("Tap at " + tap.trim());
                // An unreadable coordinate becomes 0. The tap itself idles 0.2 s, and the further
                // 0.8 s brings the entry to one second.
                driver.tap((float) number(xy[0], 0), (float) number(xy[1], 0));
                run(driver, 0.8);
            } else {
                run(driver, 1);
            }
        }
    }

    /**
     * This is the screen last printed. It starts null, so nothing is printed while the game has no
     * screen.
     */
    private Object shown;

    private void run(GameDriver driver, double seconds) {
        for (double t = 0; t < seconds; t += 0.1) {
            driver.idle(0.1);
            Object screen = driver.game() == null ? null : driver.screen();
            if (screen != shown) {
                shown = screen;
                System.out.println("Screen: " + (screen instanceof BaseScreen ? ((BaseScreen) screen).getScreen() : screen));
            }
        }
    }

    /**
     * Any RuntimeException, including the one a null text raises, gives the fallback.
     */
    private static double number(String text, double otherwise) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }
}
