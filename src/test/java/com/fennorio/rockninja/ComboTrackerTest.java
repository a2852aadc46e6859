/*
 * Tests ComboTracker through a listener that records colours in two lists, with null as the
 * tracker's second argument. The tracker's verdicts come from addColor, its row from getHistory
 * and its timed colour drops from update. JUnit rebuilds the lists and the tracker for each test.
 */
package com.fennorio.rockninja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fennorio.rockninja.actors.DarumaColor;
import com.fennorio.rockninja.model.LevelResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Three darumas of one colour in a row make a combo worth that colour's value; another colour restarts. */
public class ComboTrackerTest {
    private final List<DarumaColor> added = new ArrayList<DarumaColor>();
    private final List<DarumaColor> completed = new ArrayList<DarumaColor>();

    /**
     * onColorRemoved fires when a row completes, so completed lists the colours of finished
     * combos. The timer test fills added through update alone.
     */
    private final ComboTracker tracker = new ComboTracker(new ComboListener() {
        public void onColorAdded(DarumaColor color) { added.add(color); }
        public void onColorRemoved(DarumaColor color) { completed.add(color); }
    }, null);

    @Test
    public void threeOfOneColourCompleteACombo() {
        // The first of a row reports isWrong, the second isProgress and the third isComplete with
        // the colour's multiplier, 5 for red and 15 for blue; completing a row empties the
        // history.
        assertTrue(tracker.addColor(DarumaColor.RED).isWrong());
        assertTrue(tracker.addColor(DarumaColor.RED).isProgress());
        LevelResult third = tracker.addColor(DarumaColor.RED);
        assertTrue(third.isComplete());
        assertEquals(5, third.getMultiplier());
        assertEquals(List.of(DarumaColor.RED), completed);
        assertEquals(0, tracker.getHistory().size);

        tracker.addColor(DarumaColor.BLUE);
        tracker.addColor(DarumaColor.BLUE);
        assertEquals(15, tracker.addColor(DarumaColor.BLUE).getMultiplier());
    }

    @Test
    public void anotherColourRestartsTheRow() {
        tracker.addColor(DarumaColor.YELLOW);
        tracker.addColor(DarumaColor.YELLOW);
        // Two yellows then a blue give no combo. The history holds only the blue, the one entry of
        // the new row.
        LevelResult other = tracker.addColor(DarumaColor.BLUE);
        assertFalse(other.isComplete());
        assertEquals(1, tracker.getHistory().size);
        assertTrue(completed.isEmpty());
    }

    @Test
    public void eachColourFallsOnItsOwnTimer() {
        // Yellow fires first within 0..6 s and then every 4..12 s, red within 10 s, blue within 18 s.
        for (int i = 0; i < 200; i++) tracker.update(0.1f);
        assertTrue(added.contains(DarumaColor.YELLOW));
        assertTrue(added.contains(DarumaColor.RED));
        assertTrue(added.contains(DarumaColor.BLUE));
        assertTrue(added.stream().filter(c -> c == DarumaColor.YELLOW).count() >= 2);
    }
}
