/*
 * Tests Assets, the score keeper, against a GamePrefs backed by an in-memory map. setUp installs
 * proxy Preferences and Application objects before it builds GamePrefs, so every read and write
 * lands in stored, which the tests then inspect.
 */
package com.fennorio.rockninja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/** The endless score: it grows with time and bonuses, reaches its listeners and keeps a beaten highscore. */
public class AssetsTest {
    /**
     * Every put lands here under its preference name, so a test can check the exact key a score
     * was saved under.
     */
    private final Map<String, Object> stored = new HashMap<String, Object>();
    private GamePrefs prefs;

    @Before
    public void setUp() {
        // Preferences kept in a map: a put stores, a get returns the stored value or the default.
        final Preferences preferences = (Preferences) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{Preferences.class}, (proxy, method, args) -> {
                    // A call whose name begins with put, or a two-argument call named a, stores
                    // its value and returns null.
                    if (method.getName().startsWith("put") || (method.getName().equals("a") && args.length == 2)) {
                        stored.put((String) args[0], args[1]);
                        return null;
                    }
                    // Any other two-argument call is answered as a get with a default: the stored
                    // value, else the default. Calls with any other number of arguments return
                    // null.
                    return args != null && args.length == 2 ? stored.getOrDefault(args[0], args[1]) : null;
                });
        // Every Application method returns the one Preferences proxy, so whatever name GamePrefs
        // asks for, it shares the one map. This must run before new GamePrefs().
        Gdx.app = (Application) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{Application.class}, (proxy, method, args) -> preferences);
        prefs = new GamePrefs();
    }

    @Test
    public void scoreGrowsWithTimeAndBonusesAndEveryChangeReachesTheListeners() {
        Assets score = new Assets(prefs, Difficulty.EASY);
        final List<Integer> heard = new ArrayList<Integer>();
        score.addListener(heard::add);
        // A null listener is added on purpose: the calls below must still reach the first listener
        // without failing.
        score.addListener(null);

        // The two 0.05 s steps add up to 0.1 s, worth one point. After the further second the
        // score is 11, and the 15 bonus makes 26. Only three of the four calls change the score,
        // and heard holds one entry for each of those three.
        score.update(0.05f);
        score.update(0.05f);
        score.update(1f);
        score.addScore(15);

        assertEquals(26, score.getScore());
        assertEquals(List.of(1, 11, 26), heard);
    }

    @Test
    public void aNewRecordIsKeptAsTheHighscoreOfItsDifficultyOnly() {
        // Equalling the stored 30 is not a record, but 31 is. It is written both to GamePrefs and
        // to the map under medium.highscore, while the easy highscore stays 0.
        prefs.setHighscore(30, Difficulty.MEDIUM);
        Assets score = new Assets(prefs, Difficulty.MEDIUM);
        score.addScore(30);
        assertFalse(score.checkNewRecord());

        score.addScore(1);
        assertTrue(score.checkNewRecord());
        assertEquals(31, prefs.getHighscore(Difficulty.MEDIUM));
        assertEquals(31, stored.get("medium.highscore"));
        assertEquals(0, prefs.getHighscore(Difficulty.EASY));
    }
}
