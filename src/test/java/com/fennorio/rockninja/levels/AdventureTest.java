/*
 * Plays the first adventure levels through the screens, then checks LevelProgress directly. The
 * first test completes level 1, fails level 2 and restarts the app to see the saved star total.
 * The second records stars with updateLevelStatus and flush and reads them back through a new
 * LevelProgress, on which loadProgress must run before use. A pack's star total decides how many
 * of its levels are open.
 */
package com.fennorio.rockninja.levels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.fennorio.rockninja.GameDriver;
import com.fennorio.rockninja.screen.ScreenType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Adventure and the star rules of LevelProgress. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class AdventureTest {

    /**
     * Level 1 of the yellow pack, the level the screens open first.
     */
    private static final LevelRef FIRST = new LevelRef(PackType.YELLOW_PACK, 1);

    /** Menu, packs, yellow pack, level 1 of the grid, then the intro is tapped away. */
    private static LevelGameScreen openFirstLevel(GameDriver game) {
        assertTrue(game.idleUntil(ScreenType.MENU_SCREEN, 30));
        game.idle(1).tap(535, 94);
        assertTrue(game.idleUntil(ScreenType.PACK_SELECTION_SCREEN, 3));
        game.idle(1).tap(143, 213);
        assertTrue(game.idleUntil(ScreenType.LEVEL_SELECTION_SCREEN, 3));
        game.idle(1).tapText("1");
        assertTrue(game.idleUntil(ScreenType.LEVEL_GAME_SCREEN, 3));
        LevelGameScreen level = (LevelGameScreen) game.screen();
        game.idle(1).tap(400, 240);
        return level;
    }

    @Test
    public void aLevelIsCompletedTheNextFailedAndTheStarIsKeptAfterARestart() {
        GameDriver game = GameDriver.start();
        LevelGameScreen level = openFirstLevel(game);
        // pause button, three seconds paused, resume on the pause menu
        game.idle(0.5).tap(25, 449);
        assertEquals(LevelState.GAME_PAUSED, level.state);
        game.idle(3).tap(400, 292);
        // 0.5 s before the pause plus 14 s after it makes 14.5 s of play, under the level's 16 s.
        // Counting the 3 paused seconds as well would pass 16, so GAME_RUNNING here shows that the
        // pause stopped the level's clock.
        game.idle(14);
        assertEquals(LevelState.GAME_RUNNING, level.state);
        // 1.1 lasts 16 s; its first daruma falls where the ninja stands
        game.idle(3);
        // Three more seconds make 17.5 s of play, past the 16 s end.
        assertEquals(LevelState.LEVEL_COMPLETE, level.state);
        assertTrue(level.completePanel.isShown());
        assertEquals(1, game.game().getLevelManager().getStatus(FIRST).getStars());

        // next: 1.2 starts with a rock falling on the ninja
        game.idle(1).tap(510, 135);
        LevelGameScreen next = (LevelGameScreen) game.screen();
        assertNotSame(level, next);
        game.idle(1).tap(400, 240);
        game.idle(6);
        assertEquals(LevelState.GAME_OVER, next.state);
        assertTrue(next.failedPanel.isShown());
        assertFalse(game.game().getLevelManager().getStatus(new LevelRef(PackType.YELLOW_PACK, 2)).isUnlocked());

        // A new start reads only the saved progress, so the later 1/45 shows that the star from
        // level 1 was kept.
        GameDriver restarted = GameDriver.start();
        assertTrue(restarted.idleUntil(ScreenType.MENU_SCREEN, 30));
        restarted.idle(1).tap(535, 94);
        assertTrue(restarted.idleUntil(ScreenType.PACK_SELECTION_SCREEN, 3));
        // star totals; red locked until bought, blue coming soon
        assertTrue(restarted.idle(1).texts().containsAll(Arrays.asList("1/45", "Unlock Now", "Coming Soon!")));
    }

    @Test
    public void levelsOpenByTheStarsOfTheirPackAndTheStarsAreKept() {
        GameDriver.start().idle(1);
        LevelProgress progress = new LevelProgress();
        progress.loadProgress();
        for (int level = 1; level <= 4; level++) {
            // Three stars on each of levels 1 to 4 make 12 yellow stars.
            progress.updateLevelStatus(new LevelRef(PackType.YELLOW_PACK, level), true, 3);
        }
        progress.updateLevelStatus(new LevelRef(PackType.RED_PACK, 1), true, 2);
        // flush writes the stars so that a new LevelProgress can load them.
        progress.flush();
        // With 12 stars, yellow levels up to 10 are open and 11 is shut; red, with 2 stars, is
        // open up to 5 and shut from 6.
        assertFalse(progress.isLevelLocked(PackType.YELLOW_PACK, 10));
        assertTrue(progress.isLevelLocked(PackType.YELLOW_PACK, 11));
        assertFalse(progress.isLevelLocked(PackType.RED_PACK, 5));
        assertTrue(progress.isLevelLocked(PackType.RED_PACK, 6));

        LevelProgress restarted = new LevelProgress();
        restarted.loadProgress();
        // 12 is 4 levels times 3 stars, read back from storage.
        assertEquals(12, restarted.getTotalStars(PackType.YELLOW_PACK));
        assertEquals(2, restarted.getStatus(new LevelRef(PackType.RED_PACK, 1)).getStars());
        for (int level = 5; level <= 9; level++) {
            restarted.updateLevelStatus(new LevelRef(PackType.YELLOW_PACK, level), true, 3);
        }
        // Five more three-star levels raise yellow to 27 stars, which opens levels up to 15 but
        // not 16. This holds without any flush.
        assertFalse(restarted.isLevelLocked(PackType.YELLOW_PACK, 15));
        assertTrue(restarted.isLevelLocked(PackType.YELLOW_PACK, 16));
    }
}
