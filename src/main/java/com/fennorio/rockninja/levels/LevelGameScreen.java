/*
 * Runs one level of play. The screen pulls shared services from RockNinjaGame, builds a
 * LevelGameController and a stage overlay, and uses a LevelState field to decide what each frame
 * does. show starts in LEVEL_INIT and shows the intro popup, whose callback switches to
 * GAME_RUNNING. The back key, the pause button and app pause move between GAME_RUNNING and
 * GAME_PAUSED. The controller's LevelEventListener moves play to GAME_OVER or LEVEL_COMPLETE and
 * opens the matching panel. render always updates first, then draws.
 */
package com.fennorio.rockninja.levels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Array;
import com.fennorio.rockninja.Controller;
import com.fennorio.rockninja.GameAssets;
import com.fennorio.rockninja.GameListener;
import com.fennorio.rockninja.GamePrefs;
import com.fennorio.rockninja.GameStage;
import com.fennorio.rockninja.MusicManager;
import com.fennorio.rockninja.RockNinjaGame;
import com.fennorio.rockninja.Skin;
import com.fennorio.rockninja.actors.DarumaColor;
import com.fennorio.rockninja.actors.RockWidget;
import com.fennorio.rockninja.control.ControlMode;
import com.fennorio.rockninja.control.NullInputListener;
import com.fennorio.rockninja.control.TiltTouchInput;
import com.fennorio.rockninja.events.GameMode;
import com.fennorio.rockninja.events.ShopListener;
import com.fennorio.rockninja.screen.BaseScreen;
import com.fennorio.rockninja.screen.ButtonListener;
import com.fennorio.rockninja.screen.ButtonPanel;
import com.fennorio.rockninja.screen.ScreenType;
import com.fennorio.rockninja.screen.TransitionScreen;
import com.fennorio.rockninja.screen.Updatable;

import java.util.HashMap;
import java.util.Map;

public class LevelGameScreen extends BaseScreen {
	final GameListener levelEvents;
	final Controller navigator;
	private final GameAssets game;
	private final TiltTouchInput input;
	final LevelProgress levelQueue;
	private final GamePrefs camera;
	final ShopListener progress;
	private final LevelRef pack;
	final PackDetailScreen failedPanel;
	final LevelDetailScreen completePanel;
	final MusicManager timer;
	final GameStage stage;
	LevelState state;
	private final LevelGameController hud;
	private final ButtonPanel rockSpawner;
	private final Group rootTable;
	final com.badlogic.gdx.f.a.b.h timeLabel;
	final RockWidget rockWidget;
	private final com.badlogic.gdx.f.a.b.g pauseButton;
	private TransitionScreen intro;

	public LevelGameScreen(final RockNinjaGame game, final LevelRef pack) {
		super(game, ScreenType.LEVEL_GAME_SCREEN);
		this.pack = pack;
		this.game = game.getAssets();
		this.camera = game.getPlayerData();
		this.levelEvents = game.getStats();
		this.navigator = game.getController();
		this.progress = game.getEventLog();
		this.levelQueue = game.getLevelManager();
		this.timer = game.getSpawner();
		input = new TiltTouchInput(camera);
		stage = new GameStage(game.getSpriteBatch());
		// Processors are consulted in the order they were added, so each input event reaches
		// NullInputListener before the stage.
		InputMultiplexer multiplexer = new InputMultiplexer(new NullInputListener());
		multiplexer.addProcessor(stage);
		Gdx.input.setInputProcessor(multiplexer);
		stage.a(new InputListener() {
			@Override
			public boolean a(com.badlogic.gdx.f.a.f event, int keycode) {
				// back key
				if (keycode == 4) {
					handleBackKey(game);
				}
				return true;
			}
		});
		// Each end-of-level callback sets state first, so the next updateGame no longer calls
		// updatePlaying. It then stops sounds, ends the GameMode.LEVELS_GAME session and fades the
		// music out.
		LevelEventListener levelListener = new LevelEventListener() {
			@Override
			public void onLevelFailed() {
				state = LevelState.GAME_OVER;
				levelEvents.stopSounds();
				navigator.endSession(GameMode.LEVELS_GAME);
				timer.fadeOutMusic();
				failedPanel.show();
			}

			@Override
			public void onLevelCompleted(int stars) {
				state = LevelState.LEVEL_COMPLETE;
				levelEvents.stopSounds();
				navigator.endSession(GameMode.LEVELS_GAME);
				timer.fadeOutMusic();
				// Progress is written and flushed only when the level was not yet unlocked or the
				// new result beats the stored one. For example, stored 2 stars and earned 1 means
				// no write, while earned 3 stores 3. The panel and progress.onLevelSelected run
				// either way.
				if (!levelQueue.getStatus(pack).isUnlocked() || levelQueue.getStatus(pack).getStars() < stars) {
					levelQueue.updateLevelStatus(pack, true, stars);
					levelQueue.flush();
				}
				progress.onLevelSelected(pack);
				completePanel.setStarCount(stars);
				completePanel.show();
			}

			@Override
			public void onTimeChanged(int seconds) {
				timeLabel.a(String.valueOf(seconds));
			}

			@Override
			public void onDarumaCollected(Array<DarumaColor> darumas) {
				rockWidget.setTargets(darumas);
			}
		};
		hud = new LevelGameController(levelListener, pack, game.getAssets(), camera, game.getGameplay(), input,
				game.getSpriteBatch());
		// rockSpawner is the pause ButtonPanel. The first choice resumes play, the second reopens
		// this screen with the same LevelRef under "level", and the third goes back to level
		// selection with the pack under "pack".
		rockSpawner = new ButtonPanel(game, stage, new ButtonListener() {
			@Override
			public void onFirstChoice() {
				resumeGame(true);
			}

			@Override
			public void onSecondChoice() {
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("level", pack);
				changeScreen(ScreenType.LEVEL_GAME_SCREEN, map);
			}

			@Override
			public void onThirdChoice() {
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("pack", pack.getPack());
				changeScreen(ScreenType.LEVEL_SELECTION_SCREEN, map);
			}
		});
		// The listener above reads failedPanel and completePanel through the enclosing instance,
		// so they only need to exist once a level event fires.
		failedPanel = new PackDetailScreen(game, stage, null, pack);
		completePanel = new LevelDetailScreen(game, stage, null, levelQueue, pack);
		rootTable = new Group();
		LabelStyle style = new LabelStyle(this.game.getFont(), Color.WHITE);
		timeLabel = new com.badlogic.gdx.f.a.b.h("", style);
		timeLabel.a(700, 440);
		// Until the first onTimeChanged call, the label shows the configured level duration.
		timeLabel.a(String.valueOf(hud.getConfig().getDuration()));
		rootTable.b(timeLabel);
		rockWidget = new RockWidget(this.game);
		rootTable.b(rockWidget);
		pauseButton = createPauseButton(this.game);
		rootTable.b(pauseButton);
		// The left and right touch overlays are added only in ControlMode.TOUCH.
		if (input.getMode() == ControlMode.TOUCH) {
			com.badlogic.gdx.f.a.b.a touchControlRight = new com.badlogic.gdx.f.a.b.a(this.game.getTouchControlRightTinted(), this.game.getTouchControlRight());
			touchControlRight.c(82, 82);
			touchControlRight.a(708, 10);
			com.badlogic.gdx.f.a.b.a touchControlLeft = new com.badlogic.gdx.f.a.b.a(this.game.getTouchControlLeftTinted(), this.game.getTouchControlLeft());
			touchControlLeft.c(82, 82);
			touchControlLeft.a(10, 10);
			rootTable.b(touchControlRight);
			rootTable.b(touchControlLeft);
		}

		stage.b(rootTable);
	}

	/**
	 * Audio pauses on every call, but state changes only from GAME_RUNNING. Pausing during the
	 * intro or after the level ends therefore silences the music and leaves the state unchanged.
	 */
	private void pauseGame(boolean showPanel) {
		timer.pauseAll();
		if (state == LevelState.GAME_RUNNING) {
			state = LevelState.GAME_PAUSED;
			if (showPanel) {
				rockSpawner.show();
			}
		}
	}

	/**
	 * Game music restarts on every call, even when the state is not GAME_PAUSED. Only a paused
	 * game returns to GAME_RUNNING and hides the panel.
	 */
	private void resumeGame(boolean showPanel) {
		timer.playGameMusic();
		if (state == LevelState.GAME_PAUSED) {
			state = LevelState.GAME_RUNNING;
			if (showPanel) {
				rockSpawner.hide();
			}
		}
	}

	/**
	 * Back toggles pause during play and leaves to level selection during the intro. In GAME_OVER
	 * and LEVEL_COMPLETE it does nothing.
	 */
	private void handleBackKey(RockNinjaGame game) {
		switch (state) {
			case GAME_RUNNING:
				pauseGame(true);
				break;
			case GAME_PAUSED:
				resumeGame(true);
				break;
			case LEVEL_INIT:
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("pack", pack.getPack());
				changeScreen(ScreenType.LEVEL_SELECTION_SCREEN, map);
				break;
			default:
				break;
		}
	}

	@Override
	public void render(float delta) {
		updateGame(delta);
		drawScene(delta);
	}

	private void updateGame(float delta) {
		// The step is capped at 0.1 s, so a 0.5 s stall advances play by only 0.1 s instead of one
		// large jump.
		if (delta > 0.1f) {
			delta = 0.1f;
		}
		switch (state) {
			case GAME_RUNNING:
				updatePlaying(delta);
				break;
			case GAME_PAUSED:
				updatePaused(delta);
				break;
			case GAME_OVER:
			case LEVEL_COMPLETE:
				updateGameOver(delta);
				break;
			default:
				break;
		}
		// The stage gets the capped delta in every state, including pause and the intro.
		stage.a(delta);
	}

	private void updatePlaying(float delta) {
		hud.update(delta);
		timer.updateFade(delta);
	}

	private void updatePaused(float delta) {
	}

	private void updateGameOver(float delta) {
		timer.updateFade(delta);
	}

	private void drawScene(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		// The controller's paused-mode update runs every frame in every state, before the stage
		// draws.
		hud.updateWhilePaused(delta);
		stage.a();
	}

	@Override
	public void resize(int width, int height) {
		stage.h().a(width, height, true);
		rockSpawner.resize(width, height);
		timeLabel.c(stage.getScale() - 60);
		rockWidget.c(stage.getScale() - 80);
		pauseButton.c(stage.getScale() - 56);
		hud.resize(width, height);
	}

	@Override
	public void show() {
		navigator.pauseSession();
		timer.playGameMusic();
		// Because state is LEVEL_INIT, updateGame does not advance the controller until the intro
		// callback sets GAME_RUNNING. The single 0.001 s step below is the only controller update
		// before then.
		state = LevelState.LEVEL_INIT;
		hud.update(0.001f);
		Updatable onIntroDone = new Updatable() {
			@Override
			public void update() {
				state = LevelState.GAME_RUNNING;
			}
		};
		intro = new LevelIntroPopup(stage, onIntroDone, game, pack, hud.getConfig().getMessage(),
				hud.getConfig().getDuration());
		intro.show();
	}

	@Override
	public void hide() {
		timer.stopMusic();
		dispose();
	}

	@Override
	public void onPause() {
		pauseGame(true);
	}

	@Override
	public void onResume() {
		// nop
	}

	@Override
	public void dispose() {
		// Disposal is posted to the main loop instead of run immediately, so it happens after the
		// current call returns.
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				stage.d();
			}
		});
	}

	private com.badlogic.gdx.f.a.b.g createPauseButton(GameAssets gameAssets) {
		com.badlogic.gdx.f.a.b.g pauseButton = new com.badlogic.gdx.f.a.b.g(gameAssets.getPause());
		pauseButton.a(Skin.HUD_TINT);
		pauseButton.c(pauseButton.m() / gameAssets.getUiScale(),
				pauseButton.n() / gameAssets.getUiScale());
		pauseButton.a(new com.badlogic.gdx.f.a.c.e() {
			@Override
			public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				// Each press toggles between running and paused. In any other state the press has
				// no effect.
				if (state == LevelState.GAME_RUNNING) {
					pauseGame(true);
				} else if (state == LevelState.GAME_PAUSED) {
					resumeGame(true);
				}
				return false;
			}
		});
		return pauseButton;
	}
}
