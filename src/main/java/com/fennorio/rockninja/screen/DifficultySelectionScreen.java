/*
 * Lets the player pick a difficulty and shows each level's high score. The constructor builds one
 * stage, routes input through a multiplexer and prepares a single unlock message whose two text
 * lines are filled on demand. show() creates the orbiting images and a menu r holding three
 * high-score rows and three difficulty buttons, and resize() repositions them. Unlocked buttons
 * set the game's difficulty and open the tutorial or the endless game, while locked ones only
 * display the unlock message; hide() disposes the stage.
 */
package com.fennorio.rockninja.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import com.fennorio.rockninja.ComboMeter;
import com.fennorio.rockninja.Difficulty;
import com.fennorio.rockninja.GameAssets;
import com.fennorio.rockninja.GamePrefs;
import com.fennorio.rockninja.GameStage;
import com.fennorio.rockninja.MusicManager;
import com.fennorio.rockninja.RockNinjaGame;
import com.fennorio.rockninja.ScoreCalculator;
import com.fennorio.rockninja.Skin;
import com.fennorio.rockninja.actors.FittedContent;
import com.fennorio.rockninja.actors.OrbitingImages;
import com.fennorio.rockninja.control.NullInputListener;

public class DifficultySelectionScreen extends BaseScreen {

    final GameAssets resources;
    /**
     * Obtained from getSpawner(); only its stopMenuMusic is used here.
     */
    final MusicManager progress;
    final ComboMeter soundPlayer;
    final GamePrefs progressStore;
    final GameStage stage;

    private final LabelStyle whiteLabel;

    private com.badlogic.gdx.f.a.b.r menuTable;
    /**
     * progressBar and menuTable are created in show(), so resize() needs show() to have run first.
     */
    private OrbitingImages progressBar;
    /**
     * Shared by both locked buttons; each click overwrites unlockHeader and unlockDetail before it
     * is shown.
     */
    final Window unlockMessage;
    final com.badlogic.gdx.f.a.b.h unlockHeader;
    final com.badlogic.gdx.f.a.b.h unlockDetail;


    public DifficultySelectionScreen(RockNinjaGame game) {
        super(game, ScreenType.DIFFICULTY_SELECTION_SCREEN);

        resources = game.getAssets();
        progress = game.getSpawner();
        soundPlayer = game.getGameplay();
        progressStore = game.getPlayerData();
        stage = new GameStage(game.getSpriteBatch());

        // InputMultiplexer offers each event to its processors in the order added, so
        // NullInputListener sees it before the stage and keeps it from the stage whenever it
        // returns true.
        InputMultiplexer multiplexer = new InputMultiplexer(new NullInputListener());
        multiplexer.addProcessor(stage);
        Gdx.input.setInputProcessor(multiplexer);

        stage.a(new InputListener() {
            @Override
            public boolean a(com.badlogic.gdx.f.a.f event, int keycode) {

                // 4 is the Android back key
                if (keycode == 4) {
                    changeScreen(ScreenType.MENU_SCREEN);
                }
                // Returns true for every keycode, not only 4, so each key event reaching this
                // listener is reported as handled.
                return true;
            }
        });

        whiteLabel = new LabelStyle(game.getAssets().getFontElegant(), Color.WHITE);

        WindowStyle layoutStyle = new WindowStyle(resources.getFontElegant(), Color.WHITE, resources.getBlackOverlay(Skin.TINT_COLOR));
        unlockMessage = new Window("", layoutStyle);
        unlockMessage.T().e();
        unlockHeader = new com.badlogic.gdx.f.a.b.h("", whiteLabel);
        unlockDetail = new com.badlogic.gdx.f.a.b.h("", whiteLabel);
        unlockMessage.e(true);
        unlockMessage.d(false);
        unlockMessage.d(unlockHeader);
        unlockMessage.S();
        unlockMessage.d(unlockDetail).f(10);
        unlockMessage.c(380, 140);
        // Subtracts half of m() from 400: if m() is 380, the argument is 400 − 190 = 210.
        unlockMessage.b(400.0F - (unlockMessage.m() / 2));
    }

    @Override
    public void render(float delta) {
        // Clears to opaque orange (red 1, green 0.4, blue 0) before the stage runs.
        Gdx.gl.glClearColor(1.0f, 0.4f, 0.0f, 1.0f);
        Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        // The frame time comes from Gdx.graphics rather than the delta argument.
        stage.a(Gdx.graphics.getDeltaTime());
        stage.a();
    }

    @Override
    public void resize(int width, int height) {
        stage.h().a(width, height, true);
        progressBar.c(stage.n() / 2);
        // Half the stage's n() minus half the window's: a stage n() of 480 and a window n() of 140
        // give 240 − 70 = 170.
        unlockMessage.c(stage.n() / 2 - (unlockMessage.n()/2));
        // Pairs with menuTable.a(0, 24) in show(): a stage n() of 480 gives 456.
        menuTable.e(stage.n() - 24);
    }

    @Override
    public void show() {

        // Each show() builds a new OrbitingImages and menu r and adds them to the stage made in
        // the constructor.
        progressBar = new OrbitingImages(resources.getRay(), 12, 10);
        progressBar.b(400.0F);
        progressBar.c(progressBar.m() / resources.getUiScale(), progressBar.n() / resources.getUiScale());
        progressBar.b(1, 0.56f, 0, 1);
        stage.b(progressBar);

        menuTable = new com.badlogic.gdx.f.a.b.r();
        menuTable.T();
        menuTable.a(0, 24);
        menuTable.d(800.0F);
        menuTable.d(0, 20, 0, 20);

        LabelStyle labelStyle = new LabelStyle(resources.getFontElegant(), Color.WHITE);

        com.badlogic.gdx.f.a.b.r easyHighScore = createLevelRow(labelStyle, Difficulty.EASY);
        com.badlogic.gdx.f.a.b.r mediumHighScore = createLevelRow(labelStyle, Difficulty.MEDIUM);
        com.badlogic.gdx.f.a.b.r hardHighScore = createLevelRow(labelStyle, Difficulty.HARD);

        com.badlogic.gdx.f.a.b.r easy = createDifficultyButton(createCoinsRow(resources.getBobEasy(),
                resources.getDifficultyEasy(), 0), Difficulty.EASY, null);

        // A lock row exists only while the level is locked; null makes createDifficultyButton
        // build an ordinary button.
        com.badlogic.gdx.f.a.b.r mediumLockRow = null;
        if (!progressStore.isMediumUnlocked()) {
            mediumLockRow = createScoreRow(Skin.GRAY_COLOR);
        }
        // Extra percent over the easy factor, rounded: factors of 2 for easy and 4 for medium give
        // (4 − 2) / 2 × 100 = 100, shown as "100% more coins". Easy passes 0, so its row gets no
        // percent label.
        int diff = Math.round(((ScoreCalculator.mediumFactor - ScoreCalculator.easyFactor) / ScoreCalculator.easyFactor) * 100);
        com.badlogic.gdx.f.a.b.r medium = createDifficultyButton(createCoinsRow(resources.getBobMedium(),
                resources.getDifficultyMedium(), diff), Difficulty.MEDIUM, mediumLockRow);

        com.badlogic.gdx.f.a.b.r hardLockRow = null;
        if (!progressStore.isHardUnlocked()) {
            hardLockRow = createScoreRow(Skin.GRAY_COLOR);
        }
        diff = Math.round(((ScoreCalculator.hardFactor - ScoreCalculator.easyFactor) / ScoreCalculator.easyFactor) * 100);
        com.badlogic.gdx.f.a.b.r hard = createDifficultyButton(createCoinsRow(resources.getBobHard(),
                resources.getDifficultyHard(), diff), Difficulty.HARD, hardLockRow);

        // Header
        menuTable.S();
        menuTable.d(easyHighScore);
        menuTable.R();
        menuTable.d(mediumHighScore);
        menuTable.R();
        menuTable.d(hardHighScore);
        menuTable.S();
        menuTable.R().b(5).j().a();

        menuTable.S();
        // Each button gets the same a(234).l().a() chain with R().j().a() between them; keep them
        // matched when adding a difficulty.
        menuTable.d(easy).a(234).l().a();
        menuTable.R().j().a();
        menuTable.d(medium).a(234).l().a();
        menuTable.R().j().a();
        menuTable.d(hard).a(234).l().a();
        menuTable.e_();

        stage.b(menuTable);
    }

    /**
     * Both drawables are sized by dividing m() and n() by the UI scale; the percent label appears
     * only for a positive value and uses the whiteLabel field, not the style given to
     * createLevelRow.
     */
    private com.badlogic.gdx.f.a.b.r createCoinsRow(Drawable left, Drawable right, int percentValue) {
        com.badlogic.gdx.f.a.b.r row = new com.badlogic.gdx.f.a.b.r();
        com.badlogic.gdx.f.a.b.g leftIcon = new com.badlogic.gdx.f.a.b.g(left);
        com.badlogic.gdx.f.a.b.g rightIcon = new com.badlogic.gdx.f.a.b.g(right);
        row.d(leftIcon).a(leftIcon.m() / resources.getUiScale(), leftIcon.n() / resources.getUiScale());
        row.S();
        row.R().l();
        row.S();
        row.d(rightIcon).a(rightIcon.m() / resources.getUiScale(), rightIcon.n() / resources.getUiScale());
        if (percentValue > 0) {
            com.badlogic.gdx.f.a.b.h percentLabel = new com.badlogic.gdx.f.a.b.h(percentValue + "% more coins", whiteLabel);
            row.S();
            row.d(percentLabel);
        }
        return row;
    }

    /**
     * The color only tints the background of the r holding the lock image.
     */
    private com.badlogic.gdx.f.a.b.r createScoreRow(Color color) {
        com.badlogic.gdx.f.a.b.g lock = new com.badlogic.gdx.f.a.b.g(resources.getLock());
        com.badlogic.gdx.f.a.b.r row = new com.badlogic.gdx.f.a.b.r();
        row.T().c(5f);
        row.d(lock).a(lock.m() / resources.getUiScale(), lock.n() / resources.getUiScale());
        row.a(resources.getTintedOverlay(color));
        row.e(70);
        return row;
    }

    /**
     * The click sound plays and menu music stops first, and the difficulty is set on the game
     * before changeScreen is called; tutorial assets are loaded only when the tutorial is enabled,
     * just before switching to it.
     */
    private com.badlogic.gdx.f.a.c.e createClickListener(final Difficulty difficulty) {
        return new com.badlogic.gdx.f.a.c.e() {
            @Override
            public void b(com.badlogic.gdx.f.a.f event, float x, float y) {
                soundPlayer.playClickSound();
                progress.stopMenuMusic();
                game.setDifficulty(difficulty);
                if (progressStore.isTutorialEnabled()) {
                    resources.loadTutorialAssets();
                    changeScreen(ScreenType.TUTORIAL_SCREEN);
                } else {
                    changeScreen(ScreenType.ENDLESS_GAME_SCREEN);
                }
            }
        };
    }

    /**
     * A non-null lock row gives a FittedContent whose listener only shows the unlock message and
     * never starts a game; null gives a plain a holding the content, with the game-starting
     * listener.
     */
    private com.badlogic.gdx.f.a.b.r createDifficultyButton(com.badlogic.gdx.f.a.b.r content, final Difficulty difficulty, com.badlogic.gdx.f.a.b.r locked) {
        com.badlogic.gdx.f.a.b.a button;
        if (locked != null) {
            FittedContent buttonTable = new FittedContent(resources.getBlackOverlay(Skin.BLACK_COLOR), resources.getBlackOverlay(Skin.GRAY_COLOR), content, true, locked);
            button = buttonTable;

            buttonTable.a(new com.badlogic.gdx.f.a.c.e() {
                @Override
                public void b(com.badlogic.gdx.f.a.f event, float x, float y) {
                    // Only MEDIUM and HARD set text; EASY never gets here because its button has a
                    // null lock row, and any other value would show whatever the two h objects
                    // last held.
                    if (difficulty == Difficulty.MEDIUM) {
                        unlockHeader.a("Score 2000 points");
                        unlockDetail.a("in " + Difficulty.EASY.getLabel() + " Mode to Unlock");
                    } else if (difficulty == Difficulty.HARD) {
                        unlockHeader.a("Score 2500 points");
                        unlockDetail.a("in " + Difficulty.MEDIUM.getLabel() + " Mode to Unlock");
                    }

                    unlockMessage.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(1.8f), com.badlogic.gdx.f.a.a.a.a()));
                    // The message is added to the stage again on every click, after its action is
                    // attached.
                    stage.b(unlockMessage);
                }
            });
        } else {
            button = new com.badlogic.gdx.f.a.b.a(resources.getBlackOverlay(Skin.BLACK_COLOR), resources.getBlackOverlay(Skin.GRAY_COLOR));
            button.a(createClickListener(difficulty));

            button.d(content).j().a();
        }
        button.x().a = 0;
        button.a(com.badlogic.gdx.f.a.a.a.b(.5f));
        return button;
    }

    private com.badlogic.gdx.f.a.b.r createLevelRow(LabelStyle labelStyle,
                                                    Difficulty mode) {
        com.badlogic.gdx.f.a.b.r row = new com.badlogic.gdx.f.a.b.r();
        row.a(resources.getTintedOverlay(Skin.BLACK_COLOR));
        row.j(10);
        com.badlogic.gdx.f.a.b.g trophy = new com.badlogic.gdx.f.a.b.g(resources.getDifficultyHighScore());
        // The high score is read once per show(); a later change appears only after show() runs
        // again.
        com.badlogic.gdx.f.a.b.h score_value = new com.badlogic.gdx.f.a.b.h(String.valueOf(progressStore.getHighscore(mode)), labelStyle);
        row.d(trophy).a(trophy.m() / resources.getUiScale(), trophy.n() / resources.getUiScale());
        row.S();
        row.d(score_value);
        return row;
    }

    @Override
    public void hide() {
        // Leaving this screen releases its stage through dispose().
        dispose();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        // stage.d() is posted with Gdx.app.postRunnable, so it runs on the render thread on a
        // later frame rather than inside this call.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                stage.d();
            }
        });
    }
}
