/*
 * Runs the endless game mode: a stage holds a HUD group drawn over a GameLevel, and each render
 * caps the frame delta, advances the level according to the current GameState, then draws.
 * GameLevel reports events through a GameListener2 that updates the HUD and, on game over, awards
 * coins, unlocks difficulties, queues popups, saves progress and shows the result panel. The state
 * field is shared by render, the back key, the pause button and the pause menu; it moves between
 * RUNNING and PAUSED, or to GAME_OVER, after which back navigates the result, dojo and
 * achievements panels. Callbacks created early in the constructor read fields assigned later in
 * it.
 */
package com.fennorio.rockninja.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.StringBuilder;

import com.fennorio.rockninja.Controller;
import com.fennorio.rockninja.Difficulty;
import com.fennorio.rockninja.GameAssets;
import com.fennorio.rockninja.GameLevel;
import com.fennorio.rockninja.GameListener;
import com.fennorio.rockninja.GameListener2;
import com.fennorio.rockninja.GamePrefs;
import com.fennorio.rockninja.GameStage;
import com.fennorio.rockninja.HatInventory;
import com.fennorio.rockninja.MusicManager;
import com.fennorio.rockninja.PotionCounter;
import com.fennorio.rockninja.RockNinjaGame;
import com.fennorio.rockninja.ScoreCalculator;
import com.fennorio.rockninja.Skin;
import com.fennorio.rockninja.achievements.AchievementListener;
import com.fennorio.rockninja.achievements.AchievementManager;
import com.fennorio.rockninja.achievements.AchievementStore;
import com.fennorio.rockninja.achievements.ClaimListener;
import com.fennorio.rockninja.achievements.Outbox;
import com.fennorio.rockninja.achievements.PrizeScreen;
import com.fennorio.rockninja.actors.DarumaColor;
import com.fennorio.rockninja.actors.FloatingDaruma;
import com.fennorio.rockninja.actors.PopupQueue;
import com.fennorio.rockninja.actors.PotionIcon;
import com.fennorio.rockninja.actors.RockWidget;
import com.fennorio.rockninja.control.ControlMode;
import com.fennorio.rockninja.control.NullInputListener;
import com.fennorio.rockninja.control.TiltTouchInput;
import com.fennorio.rockninja.events.GameMode;
import com.fennorio.rockninja.events.GameView;
import com.fennorio.rockninja.events.ItemSource;
import com.fennorio.rockninja.events.ShopListener;
import com.fennorio.rockninja.levels.PackType;
import com.fennorio.rockninja.model.PowerUpType;
import com.fennorio.rockninja.shop.ShopScreen;
import com.fennorio.rockninja.shop.ShopScreen2;
import com.fennorio.rockninja.util.PaddedNumberFormatter;

public class EndlessGameScreen extends BaseScreen {

    final GameAssets assets;
    final GamePrefs gameData;
    final GameListener soundPlayer;
    final Controller sessionTracker;
    private final PotionCounter obstacleSpawner;
    final AchievementManager rockManager;
    final MusicManager audioController;
    private final HatInventory statsTracker;
    final GameView inputHandler;
    private final ItemSource tutorialState;
    final ShopListener statistics;
    private final TiltTouchInput unlockManager;
    final Difficulty difficulty;
    final AchievementStore rewardTracker;

    /**
     * Built with width 5 and fill '0'; used both for the initial score text and for every later
     * score update, so both always have the same format.
     */
    PaddedNumberFormatter scoreFormatter;
    final LabelStyle labelStyle;
    /**
     * Starts as GAME_RUNNING; within this class it is changed by pauseGame, resumeGame and
     * onGameOver, and it selects both the per-frame update branch and what the back key does.
     */
    GameState state;
    final GameStage stage;
    final PopupQueue popupQueue;
    final GameLevel gameplay;
    final Group uiGroup;
    final com.badlogic.gdx.f.a.b.h scoreLabel;
    final RockWidget comboIndicator;
    private final com.badlogic.gdx.f.a.b.g pauseButton;
    private final com.badlogic.gdx.f.a.b.h pauseLabel;
    private final com.badlogic.gdx.f.a.b.a pauseContainer;
    final PotionIcon bonusPanel;
    private final ButtonPanel pauseMenu;
    final MainMenuScreen resultScreen;
    final SkippableScreen dojoScreen;
    final SkippableScreen achievementsScreen;

    public EndlessGameScreen(final RockNinjaGame game) {
        super(game, ScreenType.ENDLESS_GAME_SCREEN);
        assets = game.getAssets();
        gameData = game.getPlayerData();
        soundPlayer = game.getStats();
        sessionTracker = game.getController();
        obstacleSpawner = new PotionCounter(gameData);
        rockManager = new AchievementManager(gameData);
        audioController = game.getSpawner();
        statsTracker = new HatInventory(gameData);
        inputHandler = game.getSaveService();
        tutorialState = game.getEventBus();
        statistics = game.getEventLog();
        unlockManager = new TiltTouchInput(gameData);
        difficulty = game.getDifficulty();
        rewardTracker = new AchievementStore(inputHandler);

        scoreFormatter = new PaddedNumberFormatter(5, '0');
        labelStyle = new LabelStyle(assets.getFontElegant(), Color.WHITE);

        // These callbacks read comboIndicator, bonusPanel, resultScreen and other fields that are
        // assigned further down, which works because an inner class reads the enclosing instance's
        // fields when a callback runs, not when the listener is created.
        final GameListener2 listener = new GameListener2() {
            @Override
            public void onTargetsChanged(Array<DarumaColor> darumaColors) {
                comboIndicator.setTargets(darumaColors);
            }

            @Override
            public void onGameOver(boolean newHighscore, int score, int collectedCoins) {
                soundPlayer.stopSounds();
                sessionTracker.endSession(GameMode.ENDLESS_GAME);

                // A separate queue from popupQueue, which shows achievement toasts during play;
                // its delay is set to 1.5 only after all rows are queued.
                PopupQueue popup = new PopupQueue(stage, 0.2F, 0.2F);

                state = GameState.GAME_OVER;
                // Bonus coins come from the score and difficulty; they are added only when
                // positive, but createEarnedRow below still shows the computed value.
                int bonus = ScoreCalculator.computeScore(score, difficulty);
                if (bonus > 0) {
                    gameData.setCoins(gameData.getCoins() + bonus);
                }

                // Unlocks form a chain: at least 2000 on EASY unlocks MEDIUM, at least 2500 on
                // MEDIUM unlocks HARD. For example, 2100 on EASY unlocks MEDIUM but fails the HARD
                // check because difficulty is still EASY. The unset-flag test means each message
                // is queued only the first time.
                if (!gameData.isMediumUnlocked() && difficulty == Difficulty.EASY && score >= 2000) {
                    gameData.setMediumUnlocked(true);
                    popup.enqueue(createDifficultyUnlockedRow(Difficulty.MEDIUM), 35F);
                }
                if (!gameData.isHardUnlocked() && difficulty == Difficulty.MEDIUM && score >= 2500) {
                    gameData.setHardUnlocked(true);
                    popup.enqueue(createDifficultyUnlockedRow(Difficulty.HARD), 35F);
                }
                resultScreen.configure(newHighscore, String.valueOf(score), String.valueOf(collectedCoins));
                resultScreen.showWith(new Transition(TransitionType.BOTTOMTOTOP, 0.8F,
                        Interpolation.exp5In));

                // This is checked before buildOutboxes is called further down.
                if (rockManager.hasPendingPrize()) {
                    popup.enqueue(createMessageRow("New Achievements unlocked!"), 35F);
                }

                // This row reports the bonus, not collectedCoins, so it can differ from the coin
                // count shown on the result panel.
                popup.enqueue(createEarnedRow(score, bonus), 35F);
                popup.setDelay(1.5F);

                // Achievement outboxes, and the highscore when it is new, are stored and saved
                // before gameData is saved.
                rewardTracker.addAchievements(rockManager.buildOutboxes());
                if (newHighscore) {
                    rewardTracker.setHighscore(score, difficulty);
                }
                rewardTracker.save();

                gameData.save();

                statistics.onSlotChanged(score, difficulty);
                // The fade started here keeps advancing because updateGameOver calls updateFade
                // every frame.
                audioController.fadeOutMusic();
            }

            private com.badlogic.gdx.f.a.b.r createDifficultyUnlockedRow(Difficulty difficulty) {
                return createMessageRow(difficulty.getLabel() + " difficulty unlocked!");
            }

            // Shared by the difficulty-unlock and achievement messages. Each call builds new
            // widgets, so several rows can be queued at once.
            private com.badlogic.gdx.f.a.b.r createMessageRow(String text) {
                com.badlogic.gdx.f.a.b.r row = new com.badlogic.gdx.f.a.b.r();
                com.badlogic.gdx.f.a.b.h label = new com.badlogic.gdx.f.a.b.h(text, labelStyle);
                row.a(assets.getTranslucent());
                row.d(label).h();
                row.c(450, 100);
                return row;
            }

            // The label text ends with a space before the coin image; for example, coins 120 gives
            // "You've earned 120 ". The coin image's values are divided by getUiScale, as is done
            // for the other images in this screen.
            private com.badlogic.gdx.f.a.b.r createEarnedRow(int score, int coins) {
                com.badlogic.gdx.f.a.b.r row = new com.badlogic.gdx.f.a.b.r();
                com.badlogic.gdx.f.a.b.h label = new com.badlogic.gdx.f.a.b.h("You've earned " + String.valueOf(coins) + " ",
                        labelStyle);
                com.badlogic.gdx.f.a.b.g coin = new com.badlogic.gdx.f.a.b.g(assets.getSmallCoin());

                row.a(assets.getTranslucent());
                row.d(label).h();
                row.d(coin).a(coin.m() / assets.getUiScale(), coin.n() / assets.getUiScale()).h()
                        .f(4);
                row.c(300, 100);
                return row;
            }

            @Override
            public void onPowerupCollected(PowerUpType type) {
                // Only POTION affects the overlay. Other types are ignored here, and
                // onPowerupEnded mirrors this.
                switch (type) {
                    case POTION:
                        bonusPanel.setActive(true);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onRockHit(DarumaColor darumaColor) {
                // Each hit adds a new FloatingDaruma to uiGroup, placed from stage.getScale()
                // minus 80, the same offset that resize uses for comboIndicator.
                FloatingDaruma floating = new FloatingDaruma(darumaColor, assets, stage.getScale() - 80F);
                floating.a(com.badlogic.gdx.f.a.a.a.a(
                        com.badlogic.gdx.f.a.a.a.b(com.badlogic.gdx.f.a.a.a.c(20, 20, 1), com.badlogic.gdx.f.a.a.a.a(1)),
                        com.badlogic.gdx.f.a.a.a.a()));
                uiGroup.b(floating);
            }

            @Override
            public void onPowerupEnded(PowerUpType type) {
                switch (type) {
                    case POTION:
                        bonusPanel.setActive(false);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScoreChanged(int newScore) {
                // This runs on every score change and reformats through the shared formatter, so
                // five-digit padding is kept.
                scoreLabel.a(scoreFormatter.formatNumber(newScore));
            }
        };

        state = GameState.GAME_RUNNING;
        // setup stage
        stage = new GameStage(game.getSpriteBatch());

        // NullInputListener is placed ahead of the stage. Setting the global processor here means
        // that just constructing this screen replaces whichever processor was active.
        InputMultiplexer im = new InputMultiplexer(new NullInputListener());

        im.addProcessor(stage);
        Gdx.input.setInputProcessor(im);
        // The listener returns true for every key, so all key events are consumed even though only
        // one keycode acts.
        stage.a(new InputListener() {
            @Override
            public boolean a(com.badlogic.gdx.f.a.f event, int keycode) {
                // 4 is the Android back key
                if (keycode == 4) {
                    handleBack(game);
                }
                return true;
            }
        });

        popupQueue = new PopupQueue(stage, 0.4F, 0.2F);
        rockManager.setListener(new AchievementListener() {
            @Override
            public void onUnlock(Outbox outbox) {
                // When inputHandler is not active, the outbox is recorded and shown at once with
                // zero delay; otherwise it is only handed to inputHandler.setStage and is neither
                // stored nor shown here.
                if (!inputHandler.isActive()) {
                    rewardTracker.addAchievement(outbox);
                    popupQueue.enqueue(buildPrizeTable(outbox), 10F);
                    popupQueue.setDelay(0.0F);
                } else {
                    inputHandler.setStage(outbox);
                }
            }

            // Toast row: a trophy image and the achievement description from
            // getDescription(false), on a HUD-tinted rounded overlay.
            private com.badlogic.gdx.f.a.b.r buildPrizeTable(Outbox outbox) {
                com.badlogic.gdx.f.a.b.r row = new com.badlogic.gdx.f.a.b.r();
                com.badlogic.gdx.f.a.b.g trophy = new com.badlogic.gdx.f.a.b.g(assets.getTrophyToast());
                com.badlogic.gdx.f.a.b.h text = new com.badlogic.gdx.f.a.b.h(outbox.getAchievement().getDescription(false),
                        labelStyle);
                row.a(assets.getSmallRoundedOverlay(Skin.HUD_TINT));
                row.d(trophy)
                        .a(trophy.m() / assets.getUiScale(), trophy.n() / assets.getUiScale());
                row.d(text).h().e(10);
                row.c(350F, 90F);
                return row;
            }
        });

        // obstacleSpawner and statsTracker are passed both here and to the dojo ShopScreen below,
        // so the level and the shop work on the same instances.
        gameplay = new GameLevel(listener, assets, gameData, game.getGameplay(),
                rockManager, obstacleSpawner, statsTracker, unlockManager, game.getSpriteBatch(),
				game.getDifficulty());

        // Game play UI: panels, buttons, overlays and widgets shown during play
        uiGroup = new Group();
        LabelStyle normalLabelStyle = new LabelStyle(assets.getFont(),
                Color.WHITE);
        // Starts at zero, formatted. Touchable.disabled stops the label from taking touch events.
        scoreLabel = new com.badlogic.gdx.f.a.b.h(scoreFormatter.formatNumber(0), normalLabelStyle);
        scoreLabel.b(620F);
        scoreLabel.a(Touchable.disabled);
        uiGroup.b(scoreLabel);

        comboIndicator = new RockWidget(assets);
        uiGroup.b(comboIndicator);

        pauseButton = createPauseButton(assets);
        uiGroup.b(pauseButton);

        // The touch arrows are added only when the control mode read at construction is TOUCH; a
        // later mode change does not add or remove them.
        if (unlockManager.getMode() == ControlMode.TOUCH) {
            com.badlogic.gdx.f.a.b.a right = new com.badlogic.gdx.f.a.b.a(assets.getTouchControlRightTinted(),
                    assets.getTouchControlRight());
            right.c(82, 82);
            right.a(708, 10);
            com.badlogic.gdx.f.a.b.a left = new com.badlogic.gdx.f.a.b.a(assets.getTouchControlLeftTinted(),
                    assets.getTouchControlLeft());
            left.c(82, 82);
            left.a(10, 10);

            uiGroup.b(right);
            uiGroup.b(left);
        }

        LabelStyle style = new LabelStyle(assets.getFontSmallNumbers(), Color.WHITE);
        com.badlogic.gdx.f.a.b.g startButtonImage = new com.badlogic.gdx.f.a.b.g(assets.getDojoPotion());
        // Starts from the stored potion count. After that, it is refreshed only by the potion
        // button's listener, using the value usePotion returns.
        pauseLabel = new com.badlogic.gdx.f.a.b.h(new StringBuilder().append(gameData.getPotions()), style);

        pauseContainer = createHintButton(game, pauseLabel);
        pauseContainer
                .d(startButtonImage).a(startButtonImage.m() / assets.getUiScale(),
                startButtonImage.n() / assets.getUiScale());
        pauseContainer.d(pauseLabel);
        uiGroup.b(pauseContainer);

        // Uses the same overlay texture and the same four numbers as the button from
        // createHintButton. It starts inactive and is toggled only by the potion powerup
        // callbacks.
        bonusPanel = new PotionIcon(assets.getPotionsOverlay(), 693, 208, 112, 78, gameplay.getPlayer());
        bonusPanel.setActive(false);
        uiGroup.b(bonusPanel);

        stage.b(uiGroup);
        // END Game play UI

        pauseMenu = new ButtonPanel(game, stage, new ButtonListener() {
            @Override
            public void onFirstChoice() {
                resumeGame(true);
            }

            @Override
            public void onSecondChoice() {
                changeScreen(ScreenType.ENDLESS_GAME_SCREEN);
            }

            @Override
            public void onThirdChoice() {
                changeScreen(ScreenType.MENU_SCREEN);
            }
        });

        // Both navigation callbacks just hide the panel. The Updatable then reads getNextScreen
        // and shows the dojo or the achievements panel; NONE matches no case, so nothing opens.
        resultScreen = new MainMenuScreen(game, rockManager, stage, new NavigationListener() {
            @Override
            public void onOpenDojo() {
                resultScreen.hide();
            }

            @Override
            public void onOpenAchievements() {
                resultScreen.hide();
            }
        }, new Updatable() {
            @Override
            public void update() {
                SubScreen open = resultScreen.getNextScreen();
                switch (open) {
                    case THE_DOJO_SCREEN:
                        dojoScreen.show();
                        break;
                    case ACHIEVEMENTS_SCREEN:
                        achievementsScreen.show();
                        break;
                }
            }
        });

        // update shows the result panel again, and onHide asks it for its show action. onShow goes
        // through handleBack, which during GAME_OVER hides an open panel or leaves for the menu.
        // Pack selection is ignored.
        dojoScreen = new ShopScreen(assets, gameData, game.getGameplay(), obstacleSpawner, statsTracker,
                tutorialState, statistics, stage, new ShopScreen2() {
            @Override
            public void update() {
                resultScreen.show();
            }

            @Override
            public void onShow() {
                handleBack(game);
            }

            @Override
            public void onHide() {
                resultScreen.createShowAction();
            }

            @Override
            public void onLevelSelected(PackType pack) {
                // nothing to do in endless mode
            }
        }, Transition.SLIDE_SLOW, Transition.SLIDE_FAST);

        // Wired like the dojo: update shows the result panel again, onClaim goes through
        // handleBack, and onContinue asks the result panel for its hide action.
        achievementsScreen = new PrizeScreen(assets, gameData, this.rockManager, game.getGameplay(), stage,
                new ClaimListener() {

                    @Override
                    public void update() {
                        resultScreen.show();
                    }

                    @Override
                    public void onClaim() {
                        handleBack(game);
                    }

                    @Override
                    public void onContinue() {
                        resultScreen.createHideAction();
                    }
                });
    }

    /**
     * Builds the potion button. A tap uses a potion only when button.c_() is false and the player
     * is alive. If usePotion returns -1 the label keeps its text; otherwise the label shows the
     * returned value. The listener always returns false.
     */
    private com.badlogic.gdx.f.a.b.a createHintButton(final RockNinjaGame game, final com.badlogic.gdx.f.a.b.h label) {
        final com.badlogic.gdx.f.a.b.a button = new com.badlogic.gdx.f.a.b.a(assets.getPotionsOverlay());
        button.a(693, 208);
        button.c(112, 78);
        button.a(new com.badlogic.gdx.f.a.c.e() {
            @Override
            public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer,
                             int mouseButton) {
                if (!button.c_() && !gameplay.getPlayer().isDead()) {
                    int potion = gameplay.usePotion();
                    if (potion != -1) {
                        label.a(new StringBuilder().append(potion));
                    }
                }
                return false;
            }
        });
        return button;
    }

    @Override
    public void render(float delta) {
        // Update runs before draw, so each frame draws the state it just computed.
        updateGame(delta);
        drawFrame(delta);
    }

    private void updateGame(float delta) {
        // Caps the step at 0.1 seconds. For example, a 0.5 second stall advances the game by only
        // 0.1, which avoids one large jump after a hitch.
        if (delta > 0.1F) {
            delta = 0.1F;
        }
        switch (state) {
            case GAME_RUNNING:
                updateRunning(delta);
                break;
            case GAME_PAUSED:
                updatePaused(delta);
                break;
            case GAME_OVER:
                updateGameOver(delta);
                break;
        }

        // This stage call runs in every state, including GAME_PAUSED, where updatePaused does
        // nothing.
        stage.a(delta);
    }

    /**
     * RUNNING pauses and PAUSED resumes, both with the menu. In GAME_OVER, presses are ignored
     * while any panel is animating; otherwise the dojo closes first, then achievements, and with
     * neither open the game returns to the menu.
     */
    private void handleBack(RockNinjaGame game) {
        switch (state) {
            case GAME_RUNNING:
                pauseGame(true);
                break;
            case GAME_PAUSED:
                resumeGame(true);
                break;
            case GAME_OVER:
                if (!resultScreen.isAnimating() && !dojoScreen.isAnimating() && !achievementsScreen.isAnimating()) {
                    if (dojoScreen.isShown()) {
                        dojoScreen.hide();
                    } else if (achievementsScreen.isShown()) {
                        achievementsScreen.hide();
                    } else {
                        changeScreen(ScreenType.MENU_SCREEN);
                    }
                }
                break;
        }
    }

    private void updateRunning(float delta) {
        // The level gets false while running and true after game over, so it keeps updating behind
        // the result panel.
        gameplay.update(delta, false);
        audioController.updateFade(delta);
    }

    /**
     * Intentionally empty, so both the level and the music fade stay frozen while paused.
     */
    private void updatePaused(float delta) {
    }

    private void updateGameOver(float delta) {
        gameplay.update(delta, true);
        audioController.updateFade(delta);
    }

    private void drawFrame(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        // drawFrame runs in every state, so updateTimers advances even while paused, unlike the
        // level update.
        gameplay.updateTimers(delta);
        stage.a();
    }

    @Override
    public void resize(int width, int height) {
        // HUD positions hang off stage.getScale(): the score at minus 60, the target indicator at
        // minus 80 and the pause button at minus 56.
        stage.h().a(width, height, true);
        pauseMenu.resize(width, height);
        scoreLabel.c(stage.getScale() - 60);
        comboIndicator.setTopY(stage.getScale() - 80F);
        pauseButton.c(stage.getScale() - 56F);
        gameplay.onResize(width, height);
    }

    @Override
    public void show() {
        // The session is paused here and is ended in onGameOver.
        sessionTracker.pauseSession();
        audioController.playGameMusic();
    }

    @Override
    public void pause() {
        // This opens the pause menu only if the game is running; in other states only the audio is
        // paused.
        pauseGame(true);
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
        // Hiding also disposes, so a hidden instance cannot be shown again; restart and menu
        // changes go through changeScreen.
        audioController.stopMusic();
        dispose();
    }

    @Override
    public void dispose() {
        gameplay.dispose();
        // The stage is disposed in a runnable posted to the application loop, so it is released
        // after the current frame instead of during the call that hid this screen.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                stage.d();
            }
        });
    }

    private void pauseGame(boolean showMenu) {
        // Audio is paused in every state, but the state changes only from RUNNING, so calling this
        // twice is harmless.
        audioController.pauseAll();
        if (state == GameState.GAME_RUNNING) {
            state = GameState.GAME_PAUSED;
            if (showMenu) {
                pauseMenu.show();
            }
        }
    }

    private void resumeGame(boolean showMenu) {
        // Game music restarts whatever the state, while the state itself moves only from PAUSED to
        // RUNNING.
        audioController.playGameMusic();
        if (state == GameState.GAME_PAUSED) {
            state = GameState.GAME_RUNNING;
            if (showMenu) {
                pauseMenu.hide();
            }
        }
    }

    /**
     * A tap toggles between pause and resume with the menu. It does nothing in GAME_OVER and
     * always returns false.
     */
    private com.badlogic.gdx.f.a.b.g createPauseButton(final GameAssets assets) {
        com.badlogic.gdx.f.a.b.g pauseImage = new com.badlogic.gdx.f.a.b.g(assets.getPause());
        pauseImage.a(Skin.HUD_TINT);
        pauseImage.c(pauseImage.m() / assets.getUiScale(), pauseImage.n() / assets.getUiScale());
        pauseImage.b(0F);
        pauseImage.a(new com.badlogic.gdx.f.a.c.e() {
            @Override
            public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer,
                             int mouseButton) {
                if (state == GameState.GAME_RUNNING) {
                    pauseGame(true);
                } else if (state == GameState.GAME_PAUSED) {
                    resumeGame(true);
                }
                return false;
            }
        });
        return pauseImage;
    }


}
