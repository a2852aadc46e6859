/*
 * Drives the app's screens through GameDriver taps at fixed 800x480 coordinates. Results are read
 * from GamePrefs, the current screen's type and fields of the screen objects. Each test starts at
 * the menu through startAtMenu, which also picks up the prefs object the assertions read. restart
 * runs Android's pause and destroy through the host Instrumentation and then starts again, so
 * anything asserted afterwards must have been kept. playEasy and playEasyThroughTutorial wrap the
 * path from the menu into an Easy game, allowing for the first-time welcome pack and the three
 * tutorial taps.
 */
package com.fennorio.rockninja.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.ActivityThread;
import android.app.Instrumentation;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.scenes.scene2d.Actor;

import com.fennorio.rockninja.Difficulty;
import com.fennorio.rockninja.GameDriver;
import com.fennorio.rockninja.GamePrefs;
import com.fennorio.rockninja.ScoreCalculator;
import com.fennorio.rockninja.control.ControlMode;
import com.fennorio.rockninja.control.TiltTouchInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/** The menu and its panels, tutorial, controls, music and sound, back a screen and the app's pause, on 800x480. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class ScreenJobsTest {

    /**
     * Set by startAtMenu and replaced on each restart; every helper uses the current one.
     */
    private GameDriver driver;
    /**
     * Also replaced on restart, so checks after a restart read the new start's preferences.
     */
    private GamePrefs prefs;

    private void startAtMenu() {
        driver = GameDriver.start();
        assertTrue(driver.idleUntil(ScreenType.MENU_SCREEN, 30));
        driver.idle(1); // the buttons slide in
        prefs = driver.game().getPlayerData();
    }

    /** Quits the running app the way Android does, so that a new start reads only what was kept. */
    private void restart() {
        // Pause and then destroy, the order Android uses when an activity is closed.
        android().callActivityOnPause(driver.activity);
        android().callActivityOnDestroy(driver.activity);
        startAtMenu();
    }

    /** The host's instrumentation, which runs the activity's life cycle as Android does. */
    private static Instrumentation android() {
        return ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation();
    }

    private ScreenType screen() {
        return ((BaseScreen) driver.screen()).getScreen();
    }

    /** Menu's Play (the first time its welcome pack, closed by a tap), then Easy. */
    private void playEasy() {
        // The welcome pack shows only while isWelcomeGift is still false, so the flag must be read
        // before Play is tapped.
        boolean gift = !prefs.isWelcomeGift();
        driver.tap(265, 94).idle(1);
        if (gift) driver.tap(400, 240).idle(1);
        assertEquals(ScreenType.DIFFICULTY_SELECTION_SCREEN, screen());
        driver.tap(140, 160).idle(1);
    }

    /** playEasy, then the tutorial's three taps. */
    private EndlessGameScreen playEasyThroughTutorial() {
        playEasy();
        // Three taps step through the tutorial's pages, and the third leaves it for the game.
        driver.tap(400, 240).tap(400, 240).tap(400, 240);
        assertTrue(driver.idleUntil(ScreenType.ENDLESS_GAME_SCREEN, 2));
        return (EndlessGameScreen) driver.screen();
    }

    @Test
    public void playGivesTheWelcomePackAndDifficultiesThenThePausePanelResumesRestartsAndLeaves() {
        startAtMenu();
        driver.tap(265, 94).idle(1);
        // The first Play hands out the welcome pack of 100 coins and stays on the menu until its
        // panel is tapped.
        assertEquals(100, prefs.getCoins());
        assertEquals(ScreenType.MENU_SCREEN, screen());
        driver.tap(400, 240).idle(1);
        assertEquals(ScreenType.DIFFICULTY_SELECTION_SCREEN, screen());

        // A locked difficulty shows its unlock goal, which is gone within 2 s, and the player
        // stays on this screen.
        driver.tap(400, 160).idle(0.5); // Medium, locked
        assertTrue(driver.texts().contains("Score 2000 points"));
        driver.idle(1.5);
        assertFalse(driver.texts().contains("Score 2000 points"));
        assertEquals(ScreenType.DIFFICULTY_SELECTION_SCREEN, screen());

        driver.tap(140, 160).idle(1);
        assertEquals(ScreenType.TUTORIAL_SCREEN, screen());
        assertEquals(Difficulty.EASY, driver.game().getDifficulty());
        driver.tap(400, 240).tap(400, 240).tap(400, 240).idle(1);
        EndlessGameScreen game = (EndlessGameScreen) driver.screen();

        driver.tap(25, 449).idle(0.5); // pause button
        assertEquals(GameState.GAME_PAUSED, game.state);
        driver.tap(400, 292).idle(0.5); // Resume
        assertEquals(GameState.GAME_RUNNING, game.state);

        // The pause panel's Restart builds a new game screen rather than reusing the old one.
        driver.tap(25, 449).tap(355, 187).idle(0.5); // Restart
        assertNotSame(game, driver.screen());
        assertEquals(ScreenType.ENDLESS_GAME_SCREEN, screen());
        driver.tap(25, 449).tap(445, 187).idle(0.5); // Menu
        assertEquals(ScreenType.MENU_SCREEN, screen());
    }

    @Test
    public void gameOverShowsTheResultsPanelWhoseDojoReturnsToItThenPlaysAgain() {
        startAtMenu();
        EndlessGameScreen game = playEasyThroughTutorial();
        // Waits up to 180 seconds for the game to end, then 2 more for the results panel.
        for (int i = 0; i < 180 && game.state != GameState.GAME_OVER; i++) driver.idle(1);
        driver.idle(2);

        assertTrue(game.resultScreen.isShown());
        int score = prefs.getHighscore(Difficulty.EASY);
        assertTrue(score > 0);
        assertTrue(driver.texts().contains(String.valueOf(score)));
        // The coins are the 100 from the welcome pack plus ScoreCalculator's reward for the high
        // score on Easy.
        assertEquals(100 + ScoreCalculator.computeScore(score, Difficulty.EASY), prefs.getCoins());

        driver.tap(522, 232).idle(1); // The Dojo
        assertTrue(game.dojoScreen.isShown());
        assertFalse(game.resultScreen.isShown());
        // Back on the dojo returns to the results panel, not to the menu.
        driver.back().idle(1);
        assertFalse(game.dojoScreen.isShown());
        assertTrue(game.resultScreen.isShown());
        driver.tap(400, 127).idle(0.5); // Play again
        assertNotSame(game, driver.screen());
        assertEquals(ScreenType.ENDLESS_GAME_SCREEN, screen());
        assertEquals(Difficulty.EASY, driver.game().getDifficulty());
    }

    @Test
    public void tutorialStepsThroughItsPagesAndIsSwitchedOffByItsEndOrInTheOptions() {
        startAtMenu();
        playEasy();
        assertEquals(ScreenType.TUTORIAL_SCREEN, screen());
        TutorialScreen tutorial = (TutorialScreen) driver.screen();
        // Records the size of D() on the stage root before any tap. Each tap must then put the
        // next hint at the following index: hintThree first, then hintTwo.
        int shown = tutorial.stage.getRoot().D().size;
        driver.tap(400, 240);
        assertSame(tutorial.hintThree, tutorial.stage.getRoot().D().get(shown));
        driver.tap(400, 240);
        assertSame(tutorial.hintTwo, tutorial.stage.getRoot().D().get(shown + 1));
        driver.tap(400, 240).idle(0.5);
        assertEquals(ScreenType.ENDLESS_GAME_SCREEN, screen());
        // Finishing the tutorial switches it off, so the next Easy game starts at once.
        assertFalse(prefs.isTutorialEnabled());

        driver.tap(25, 449).tap(445, 187).idle(0.5); // pause, Menu
        playEasy();
        assertEquals(ScreenType.ENDLESS_GAME_SCREEN, screen());

        driver.tap(25, 449).tap(445, 187).idle(0.5);
        // Ticking the tutorial box in the options turns the tutorial back on.
        driver.tap(50, 58).idle(1).tapText("Tutorial:"); // Settings, the tutorial check box
        assertTrue(prefs.isTutorialEnabled());
        driver.tap(400, 20).idle(1); // a tap beside the options closes them
        playEasy();
        assertEquals(ScreenType.TUTORIAL_SCREEN, screen());
    }

    @Test
    public void controlsChooseTiltAndItsSensitivityKeptAcrossStartsAndUsedInPlay() throws Exception {
        startAtMenu();
        assertEquals(ControlMode.TOUCH, prefs.getControlsMode());
        driver.tap(50, 132).idle(1); // Controls
        assertEquals(ScreenType.CONTROLS_SCREEN, screen());
        driver.tap(500, 400).idle(1); // Tilt
        // The slider runs 625 pixels from x 155 for values 0 to 4, so three quarters along is x
        // 623.75, which should give 3.
        driver.tap(155 + 625 * 3 / 4f, 265).idle(0.5); // three quarters along the tilt slider (0..4)
        driver.tap(12, 463).idle(1); // back
        assertEquals(ScreenType.MENU_SCREEN, screen());

        // Both the mode and the sensitivity must survive the restart.
        restart();
        assertEquals(ControlMode.TILT, prefs.getControlsMode());
        assertEquals(3f, prefs.getTiltSensitivity(), 0.1f);
        EndlessGameScreen game = playEasyThroughTutorial();
        // GameDriver.field reads the field named unlockManager, which must hold the TiltTouchInput
        // in use.
        TiltTouchInput input = (TiltTouchInput) GameDriver.field(game, "unlockManager");
        assertEquals(ControlMode.TILT, input.getMode());
        assertEquals(3f, input.getTiltSensitivity(), 0.1f);
        for (Actor actor : game.uiGroup.D()) {
            // An actor at 708 and 10 by k() and l() would be the touch arrows, and tilt mode must
            // add none.
            assertFalse("no touch arrows in tilt mode", actor.k() == 708 && actor.l() == 10);
        }
    }

    @Test
    public void musicAndSoundSwitchedOffAreKeptAndObeyedAndCreditsGoBackToTheOptions() {
        startAtMenu();
        Music menuMusic = driver.game().getAssets().getMenuMusic();
        assertTrue(menuMusic.isPlaying());
        driver.tap(50, 58).idle(1); // Settings
        // Music: stops the menu music at once; Sound: clears its preference.
        driver.tapText("Music:");
        assertFalse(menuMusic.isPlaying());
        driver.tapText("Sound:");
        assertFalse(prefs.isSoundEnabled());

        driver.tapText("Credits").idle(1);
        assertTrue(driver.texts().contains("Version"));
        // The credits' back leaves them for the options, where Rate it shows again.
        driver.tap(12, 463).idle(1); // the credits' back button
        assertTrue(driver.texts().contains("Rate it"));

        restart();
        assertFalse(prefs.isMusicEnabled());
        assertFalse(prefs.isSoundEnabled());
        // After a restart both switches stay off, and no music starts, either in the menu or in
        // play.
        assertFalse(driver.game().getAssets().getMenuMusic().isPlaying());
        playEasyThroughTutorial();
        assertFalse(driver.game().getAssets().getFuzzyMusic().isPlaying());
        assertFalse(driver.game().getAssets().getGameplayMusic().isPlaying());
    }

    @Test
    public void backGoesBackAScreenAndPausesAndResumesPlay() {
        startAtMenu();
        // Back from Controls returns to the menu.
        driver.tap(50, 132).idle(1).back().idle(1);
        assertEquals(ScreenType.MENU_SCREEN, screen());
        playEasy();
        // Back from the tutorial returns to the menu and leaves the tutorial enabled, since only
        // reaching its end switches it off.
        driver.back().idle(1);
        assertEquals(ScreenType.MENU_SCREEN, screen());
        assertTrue(prefs.isTutorialEnabled());

        // The welcome pack was given by the earlier Play, so this Play opens the difficulty screen
        // and back leaves it.
        driver.tap(265, 94).idle(1).back().idle(1);
        assertEquals(ScreenType.MENU_SCREEN, screen());
        EndlessGameScreen game = playEasyThroughTutorial();
        // In play, back pauses the game and a second back resumes it.
        driver.back();
        assertEquals(GameState.GAME_PAUSED, game.state);
        driver.back();
        assertEquals(GameState.GAME_RUNNING, game.state);
    }

    @Test
    public void theAppsPauseStopsPlayAndMusicUntilResumeIsTapped() {
        startAtMenu();
        Music menuMusic = driver.game().getAssets().getMenuMusic();
        // The app's pause stops the menu music, and its resume restarts it.
        android().callActivityOnPause(driver.activity);
        assertFalse(menuMusic.isPlaying());
        android().callActivityOnResume(driver.activity);
        assertTrue(menuMusic.isPlaying());
        EndlessGameScreen game = playEasyThroughTutorial();
        Music music = driver.game().getAssets().getFuzzyMusic();
        assertTrue(music.isPlaying());

        android().callActivityOnPause(driver.activity);
        // Pausing the app mid-game pauses the game and its music.
        assertEquals(GameState.GAME_PAUSED, game.state);
        assertFalse(music.isPlaying());

        android().callActivityOnResume(driver.activity);
        driver.idle(1);
        // Resuming the app does not resume play; only the Resume button does.
        assertEquals(GameState.GAME_PAUSED, game.state);
        driver.tap(400, 292).idle(0.5); // Resume
        assertEquals(GameState.GAME_RUNNING, game.state);
        assertTrue(music.isPlaying());
    }
}
