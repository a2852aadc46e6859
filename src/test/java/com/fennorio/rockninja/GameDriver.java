/*
 * Wraps a Robolectric-built AndroidLauncher so tests can run the game frame by frame and act on it
 * like a player. Time passes only through idle, which runs the main looper. Taps are given either
 * in view pixels or in stage coordinates that tap converts. The current screen, its stage and its
 * visible labels are reached through reflection, and field returns any private field by name,
 * searching superclasses too.
 */
package com.fennorio.rockninja;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.f.a.b.h;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.fennorio.rockninja.android.AndroidLauncher;
import com.fennorio.rockninja.screen.BaseScreen;
import com.fennorio.rockninja.screen.ScreenType;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Test support: runs AndroidLauncher under Robolectric and plays it with touches and keys. */
public final class GameDriver {

    public final AndroidLauncher activity;

    private GameDriver(AndroidLauncher activity) {
        this.activity = activity;
    }

    /** Creates, starts and resumes the launcher; the game is created on the first frame. */
    public static GameDriver start() {
        // setup() creates, starts and resumes the activity. The game may still be null until a
        // frame runs, which isShowing allows for.
        return new GameDriver(Robolectric.buildActivity(AndroidLauncher.class).setup().get());
    }

    /** Runs the main looper, and so the game's frames, for the given seconds. */
    public GameDriver idle(double seconds) {
        // The seconds become whole milliseconds by truncation, so 0.1 idles 100 ms and anything
        // under 0.001 s idles nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
        return this;
    }

    /** Runs frames until the current screen has the given type, for at most maxSeconds; true if it has. */
    public boolean idleUntil(ScreenType type, double maxSeconds) {
        // The screen is checked before each 0.1 s step and once more after the loop, so a screen
        // that is already showing costs no time.
        for (double t = 0; t < maxSeconds && !isShowing(type); t += 0.1) {
            idle(0.1);
        }
        return isShowing(type);
    }

    private boolean isShowing(ScreenType type) {
        // game() is null before the first frame. Any screen that is not a BaseScreen counts as not
        // showing.
        Screen screen = game() == null ? null : game().getScreen();
        return screen instanceof BaseScreen && ((BaseScreen) screen).getScreen() == type;
    }

    /** Touches down and up at view pixels (x from the left, y down from the top), a tenth of a second apart. */
    public GameDriver tapPixels(float x, float y) {
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        idle(0.1);
        // The up event keeps the down time but carries the later uptime. The whole tap costs 0.2 s
        // of game time.
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        return idle(0.1);
    }

    /** Taps at stage coordinates: x 0..800 from the left, y up from the bottom to the stage's height. */
    public GameDriver tap(float x, float y) {
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        float width = view.getWidth(), height = view.getHeight();
        // x scales from 800 stage units to the view width, and y flips from up to down and scales
        // by the stage height. For an 800x480 view the stage height is 480, so tap(265, 94)
        // touches pixel (265, 386).
        return tapPixels(x * width / 800f, height - y * height / stageHeight(width, height));
    }

    /** The stage height that ScalingViewport gives a view of this size (800 wide, 480 to 600 high, filling it). */
    static float stageHeight(float width, float height) {
        // 800 * height / width is clamped to 480..600. An 800x480 view gives 480, an 800x720 view
        // gives 720, cut to 600, and an 800x400 view gives 400, raised to 480.
        return Math.max(480f, Math.min(600f, 800f * height / width));
    }

    /** Presses and releases the back key, then runs a tenth of a second. */
    public GameDriver back() {
        // Both key events go to the activity directly, not through a view.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return idle(0.1);
    }

    /** The game that the launcher runs. */
    public RockNinjaGame game() {
        return (RockNinjaGame) activity.getApplicationListener();
    }

    /** The game's current screen. */
    public Screen screen() {
        return game().getScreen();
    }

    /** The current screen's stage (its first field that holds a Stage). */
    public Stage stage() {
        try {
            // Searches the screen's own class, then each superclass, so fields declared lower in
            // the hierarchy are tried first. It returns null if no field holds a Stage.
            for (Class<?> type = screen().getClass(); type != null; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (Stage.class.isAssignableFrom(field.getType())) {
                        field.setAccessible(true);
                        return (Stage) field.get(screen());
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return null;
    }

    /** The texts of the visible labels on the current screen's stage. */
    public List<String> texts() {
        // Labels come in depth-first order, each parent before its children, as visibleLabels
        // finds them.
        List<h> labels = new ArrayList<h>();
        visibleLabels(stage().getRoot(), labels);
        List<String> texts = new ArrayList<String>();
        for (h label : labels) {
            texts.add(label.getText());
        }
        return texts;
    }

    /** Taps the middle of the visible label with this text (and so the button that holds it). */
    public GameDriver tapText(String text) {
        List<h> labels = new ArrayList<h>();
        visibleLabels(stage().getRoot(), labels);
        for (h label : labels) {
            if (label.getText().equals(text)) {
                // Starts at half of m() and n(), adds k() and l() of the label and of every
                // ancestor, then taps that sum as stage coordinates. The first label with the text
                // wins.
                float x = label.m() / 2, y = label.n() / 2;
                for (Actor actor = label; actor != null; actor = actor.getParent()) {
                    x += actor.k();
                    y += actor.l();
                }
                return tap(x, y);
            }
        }
        // The message lists every visible text, to show what was on screen instead.
        throw new AssertionError("No visible label \"" + text + "\" in " + texts());
    }

    /** A private field of the game's, by name, from the owner's class or a superclass (where no public way exists). */
    public static Object field(Object owner, String name) throws Exception {
        // The loop ends only by returning, or by rethrowing NoSuchFieldException once the class
        // that has no superclass has been searched.
        for (Class<?> c = owner.getClass(); ; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException ex) {
                if (c.getSuperclass() == null) throw ex;
            }
        }
    }

    private static void visibleLabels(Actor actor, List<h> labels) {
        // An invisible actor hides its whole subtree: neither it nor any label below it is
        // collected.
        if (!actor.isVisible()) {
            return;
        }
        if (actor instanceof h) {
            labels.add((h) actor);
        }
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).D()) {
                visibleLabels(child, labels);
            }
        }
    }
}
