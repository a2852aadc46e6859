/*
 * Drives the real launcher under Robolectric through GameDriver. play() commits the test's
 * preferences, steps from the menu into an easy endless game and keeps its gameplay object in
 * level. The tests then act through view touches, shadowed accelerometer events, or by moving
 * falling actors onto the ninja. They read the game's state through reflective field lookups: the
 * screen's state, the level's groups, its ComboTracker and its Assets. Game time advances only
 * when the driver idles the main looper.
 */
package com.fennorio.rockninja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.fennorio.rockninja.actors.DarumaActor;
import com.fennorio.rockninja.actors.DarumaColor;
import com.fennorio.rockninja.actors.FallingPowerup;
import com.fennorio.rockninja.model.PowerUpType;
import com.fennorio.rockninja.screen.ScreenType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import java.util.EnumSet;

/** The endless game (touch, tilt, hats, darumas) and its powerups, from the start, on an 800x480 screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class EndlessGameTest {

    /**
     * This is the same SharedPreferences file the game reads. Values put here before play() starts
     * the launcher are what the game starts with, and values the game saves can be read back here.
     */
    private final SharedPreferences stored = RuntimeEnvironment.getApplication().getSharedPreferences("rock-ninja", 0);
    private GameDriver driver;
    private GameLevel level;

    /** Menu → Play → easy (the tutorial is off) → a running endless game. */
    private void play(SharedPreferences.Editor prefs) throws Exception {
        // commit writes every pending put on the editor the caller passed, not only tutorial, and
        // does so before the launcher exists.
        prefs.putBoolean("tutorial", false).commit();
        driver = GameDriver.start();
        assertTrue(driver.idleUntil(ScreenType.MENU_SCREEN, 20));
        // The one-second idles let each screen finish appearing before its button is tapped. These
        // are stage coordinates, with y pointing up.
        driver.idle(1).tap(265, 94).idle(1).tap(140, 160);
        assertTrue(driver.idleUntil(ScreenType.ENDLESS_GAME_SCREEN, 5));
        // Each game keeps its own gameplay object in this field, so after a restart the new one
        // must be looked up again.
        level = (GameLevel) GameDriver.field(driver.screen(), "gameplay");
    }

    private String state() throws Exception {
        // The state field is compared by its text, so the tests depend on its string form, such as
        // GAME_RUNNING and GAME_OVER.
        return String.valueOf(GameDriver.field(driver.screen(), "state"));
    }

    /** Holds a finger at view pixels (y down from the top) for the given seconds. */
    private void hold(float x, float y, double seconds) {
        ViewGroup content = driver.activity.findViewById(android.R.id.content);
        long t = SystemClock.uptimeMillis();
        // Down and up share one event time and go to the game's view, the first child of the
        // content view. The game runs for the given time between them.
        content.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        driver.idle(seconds);
        content.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void touchMovesTheNinjaAHatTakesARockHitTheNextEndsTheGameAndItsHighscoreIsKept() throws Exception {
        play(stored.edit().putInt("hat.peasant", 1));
        GamePrefs prefs = driver.game().getPlayerData();
        // k() is read before and after each hold. The right-hand hold must raise it by more than
        // 100 in 0.5 s, and the left-hand one must lower it by more than 50 in 0.3 s.
        float x = level.ninja.k();
        hold(700, 420, 0.5); // lower right half
        assertTrue(level.ninja.k() > x + 100);
        x = level.ninja.k();
        hold(100, 420, 0.3);
        assertTrue(level.ninja.k() < x - 50);
        hold(700, 420, 1); // to the right edge, far from where rocks come in

        // The worn hat takes the first hit, the next hit ends the game; without upgrades no powerup drops.
        assertTrue(level.ninja.hasHat());
        // Waits at most 600 steps of 0.2 s, 120 s of game time, for the hat to go. The game must
        // still be running and the single stored peasant hat must be used up.
        for (int i = 0; i < 600 && level.ninja.hasHat(); i++) driver.idle(0.2);
        assertEquals("GAME_RUNNING", state());
        assertEquals(0, prefs.getPeasantHats());
        // Waits at most another 120 s for the game to end, then checks that the powerup group's
        // D() is empty.
        for (int i = 0; i < 600 && !state().equals("GAME_OVER"); i++) driver.idle(0.2);
        assertEquals("GAME_OVER", state());
        assertEquals(0, level.powerupGroup.D().size);

        // Game over must already have written the easy highscore to the shared file. The coins and
        // the results text only appear after a further 3 s.
        assertTrue(prefs.getHighscore(Difficulty.EASY) > 0);
        assertEquals(prefs.getHighscore(Difficulty.EASY), stored.getInt("easy.highscore", 0));
        driver.idle(3);
        assertTrue(prefs.getCoins() > 0);
        // The label must read exactly "You've earned", the coin count and a trailing space.
        assertTrue(driver.texts().contains("You've earned " + prefs.getCoins() + " "));
    }

    @Test
    public void tiltSteersTheNinja() throws Exception {
        // The accelerometer is added to the shadow sensor manager before play(), so it exists when
        // the game starts; controls.mode is committed by play() with the tutorial flag.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        play(stored.edit().putInt("controls.mode", 1));
        float x = level.ninja.k();
        // Only the size of the first move is checked, not its side. The opposite tilt must then
        // move the ninja the other way.
        tilt(sensors, 5);
        driver.idle(0.3);
        assertTrue(Math.abs(level.ninja.k() - x) > 50);
        boolean right = level.ninja.k() > x;
        x = level.ninja.k();
        tilt(sensors, -5);
        driver.idle(0.2);
        assertEquals(!right, level.ninja.k() > x);
    }

    private static void tilt(SensorManager sensors, float x) {
        // Sends one reading of x, 0 and 9.8 to every registered listener; only the x value differs
        // between calls.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] {x, 0, 9.8f}).build());
    }

    @Test
    public void upgradedPowerupsDropAndActWhenCaughtAndThreeDarumasOfAColourScoreACombo() throws Exception {
        SharedPreferences.Editor prefs = stored.edit();
        // Level 5 in each of the five powerups lets every one of them drop. hat.ninja goes into
        // the same editor, and play() commits both.
        for (String name : new String[] {"shield", "potion", "raven", "shrink", "shuriken"}) prefs.putInt("powerup." + name, 5);
        play(prefs.putInt("hat.ninja", 99)); // two hits a game go to the hat
        // A potion from the HUD button: one fewer is kept, the HUD shows the count, and it lasts five seconds.
        driver.idle(0.5).tap(749, 247);
        assertEquals(9, driver.game().getPlayerData().getPotions());
        assertTrue(driver.texts().contains("9"));
        assertTrue(level.getPlayer().isPotionActive());
        driver.idle(5);
        assertFalse(level.getPlayer().isPotionActive());

        EnumSet<PowerUpType> caught = EnumSet.noneOf(PowerUpType.class);
        boolean combo = false;
        // Runs up to 2000 rounds of 0.2 s, until all five powerup types have been caught and one
        // combo has scored. Lost games are restarted so the run can go on.
        for (int i = 0; i < 2000 && (caught.size() < 5 || !combo); i++) {
            driver.idle(0.2);
            if (state().equals("GAME_OVER")) {
                // After game over it waits 3 s for the results panel, taps Play again, then
                // fetches the gameplay object, since the restarted game holds its own.
                driver.idle(3).tap(400, 127).idle(1); // Play again
                level = (GameLevel) GameDriver.field(driver.screen(), "gameplay");
            }
            PowerupManager player = level.getPlayer();
            for (Actor actor : level.powerupGroup.D()) {
                PowerUpType type = ((FallingPowerup) actor).getType();
                // caught.add is false for a type already seen, so each type is caught once. The
                // type is marked before the checks, so a catch that fails fails the test rather
                // than being retried.
                if (!caught.add(type)) continue;
                // a() gets the ninja's bounds x and 30, the same values used for darumas below.
                // 0.1 s later the actor must be gone from the group.
                actor.a(level.ninja.getBounds().x, 30); // dropped onto the ninja, who catches it
                driver.idle(0.1);
                assertFalse(level.powerupGroup.D().contains(actor, true));
                switch (type) {
                    case SHIELD: assertTrue(player.isShieldActive()); break;
                    case POTION: assertTrue(player.isPotionActive()); break;
                    case SHURIKEN: assertTrue(((Group) GameDriver.field(level, "warningGroup")).E()); break; // shurikens thrown
                    case RAVEN: assertTrue(((Group) GameDriver.field(level, "effectGroup")).E()); break; // the raven flies
                    // The default case is ROCK_SHRINK, the one type left. One second later every
                    // rock's u() must be below 1.
                    default:
                        driver.idle(1);
                        for (Actor rock : level.rockGroup.D()) assertTrue(rock.u() < 1); // rocks shrink
                }
                // At most one powerup is caught per round, so the checks above see that catch
                // alone.
                break;
            }
            // Darumas of the colour in hand, onto the ninja; the third clears the rocks for points.
            Array<DarumaColor> hand = ((ComboTracker) GameDriver.field(level, "updateSystem")).getHistory();
            Assets score = (Assets) GameDriver.field(level, "scheduler");
            for (Actor actor : level.fallingItemGroup.D()) {
                // A daruma of a colour other than the first in hand would restart the row, so it
                // is skipped. With an empty hand, any colour starts a row.
                if (hand.size > 0 && hand.get(0) != ((DarumaActor) actor).getColor()) continue;
                // The rock count, score and hand size are taken before the catch, to compare with
                // their values after it.
                int rocks = level.rockGroup.D().size, points = score.getScore(), held = hand.size;
                actor.a(level.ninja.getBounds().x, 30);
                driver.idle(0.1);
                assertFalse(level.fallingItemGroup.D().contains(actor, true));
                // A combo counts only when the hand held two, is empty after the catch, and more
                // than one rock was present. Then some rocks must be gone and the score must rise
                // by at least the earlier rock count: 4 rocks and 120 points need 124 or more.
                if (held == 2 && hand.size == 0 && rocks > 1) { // (unless the ninja ran into another daruma meanwhile)
                    combo = true;
                    assertTrue(level.rockGroup.D().size < rocks);
                    assertTrue(score.getScore() >= points + rocks);
                }
                break;
            }
        }
        assertEquals(5, caught.size());
        assertTrue(combo);
    }
}
