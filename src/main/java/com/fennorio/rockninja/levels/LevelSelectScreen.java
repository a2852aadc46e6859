/*
 * Shows the fifteen levels of one pack as three rows of five buttons over a clear colour chosen
 * for the pack. A level unlocked by the pack's total stars opens the level game screen for that
 * level. A locked level shows a lock, and tapping it pops up a notice of how many stars are still
 * needed. The back key and the back button both return to the menu. Actors are built in show and
 * repositioned in resize, and the stage is disposed on hide.
 */
package com.fennorio.rockninja.levels;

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
import com.fennorio.rockninja.GameAssets;
import com.fennorio.rockninja.GameStage;
import com.fennorio.rockninja.MusicManager;
import com.fennorio.rockninja.RockNinjaGame;
import com.fennorio.rockninja.Skin;
import com.fennorio.rockninja.actors.DarumaColor;
import com.fennorio.rockninja.actors.OrbitingImages;
import com.fennorio.rockninja.control.NullInputListener;
import com.fennorio.rockninja.screen.BaseScreen;
import com.fennorio.rockninja.screen.ScreenType;

import java.util.HashMap;
import java.util.Map;

public class LevelSelectScreen extends BaseScreen {
	/**
	 * Created in show and repositioned in resize, so resize depends on show having run first.
	 */
	private OrbitingImages starRow;
	private com.badlogic.gdx.f.a.b.a backButton;
	private com.badlogic.gdx.f.a.b.r levelGrid;

	private final PackType pack;
	private final GameAssets assets;
	final MusicManager soundPlayer;
	final ComboMeter gameStats;
	/**
	 * Supplies each pack's total stars, each level's required stars and each level's earned stars.
	 */
	final LevelProgress progress;

	private final Color highlightColor;
	private final Color accentColor;

	private final LabelStyle labelStyle;

	final GameStage stage;
	final Window statusLabel;

	final com.badlogic.gdx.f.a.b.h countLabel;

	public LevelSelectScreen(RockNinjaGame parent, final PackType pack) {
		super(parent, ScreenType.LEVEL_SELECTION_SCREEN);
		this.pack = pack;
		assets = parent.getAssets();
		soundPlayer = parent.getSpawner();
		gameStats = parent.getGameplay();
		progress = parent.getLevelManager();

		// The red pack gets its own colours; the yellow, blue and any other pack share the same
		// yellow pair.
		switch (this.pack) {
			case YELLOW_PACK:
				highlightColor = new Color(1f, 0.93f, 0.46f, 1f);
				accentColor = new Color(1f, 0.83f, 0.165f, 1f);
				break;
			case RED_PACK:
				highlightColor = new Color(1f, 0.45f, 0.3f, 1f);
				accentColor = new Color(1f, 0.1f, 0f, 1f);
				break;
			case BLUE_PACK:
				highlightColor = new Color(1f, 0.93f, 0.46f, 1f);
				accentColor = new Color(1f, 0.83f, 0.165f, 1f);
				break;
			default:
				highlightColor = new Color(1f, 0.93f, 0.46f, 1f);
				accentColor = new Color(1f, 0.83f, 0.165f, 1f);
		}

		labelStyle = new LabelStyle(parent.getAssets().getFontElegant(), Color.WHITE);

		stage = new GameStage(parent.getSpriteBatch());

		// NullInputListener comes first in the multiplexer, ahead of the stage.
		InputMultiplexer multiplexer = new InputMultiplexer(new NullInputListener());
		multiplexer.addProcessor(stage);
		Gdx.input.setInputProcessor(multiplexer);

		stage.a(new InputListener() {
			@Override
			public boolean a(com.badlogic.gdx.f.a.f event, int keycode) {
				// 4 is the back key
				if (keycode == 4)
					returnToMenu();
				return true;
			}
		});

		// Notice window for locked levels; this one instance and its countLabel are reused for
		// every locked tap.
		WindowStyle statusStyle = new WindowStyle(assets.getFontElegant(), Color.WHITE, assets.getBlackOverlay(Skin.BLACK));
		statusLabel = new Window("", statusStyle);
		statusLabel.e(true);
		statusLabel.d(false);

		countLabel = new com.badlogic.gdx.f.a.b.h("", labelStyle);
		com.badlogic.gdx.f.a.b.h leftLabel = new com.badlogic.gdx.f.a.b.h(" left to Unlock", labelStyle);
		com.badlogic.gdx.f.a.b.g icon = createPackIcon(pack);

		com.badlogic.gdx.f.a.b.r content = new com.badlogic.gdx.f.a.b.r();
		content.d(countLabel);
		content.d(icon).a(icon.m() / assets.getUiScale(), icon.n() / assets.getUiScale());
		content.d(leftLabel);

		statusLabel.d(content);
		// The two size values are 800*0.375 = 300 and 800*0.125 = 100. The position subtracts half
		// of the window's own values from 400 and from half the stage scale.
		statusLabel.c(800f * 0.375f, 800f * 0.125f);
		statusLabel.a(400f - statusLabel.m() / 2, stage.getScale() / 2
				- statusLabel.n() / 2);
	}

	@Override
	public void render(float delta) {
		// Clears to the pack's accent colour before the stage runs for this frame.
		Gdx.gl.glClearColor(accentColor.r, accentColor.g, accentColor.b, accentColor.a);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		stage.a(Gdx.graphics.getDeltaTime());
		stage.a();
	}

	@Override
	public void resize(int width, int height) {
		stage.h().a(width, height, true);
		starRow.c(stage.getScale() / 2f);
		backButton.c(stage.getScale() - backButton.n() - 5f);
		levelGrid.e(stage.getScale());
	}

	@Override
	public void show() {
		starRow = new OrbitingImages(assets.getRay(), 12, 10f);
		starRow.b(400f);
		starRow.c(starRow.m() / assets.getUiScale(), starRow.n() / assets.getUiScale());
		starRow.a(highlightColor);
		stage.b(starRow);

		backButton = createBackButton();
		stage.b(backButton);

		com.badlogic.gdx.f.a.b.r levelRows = new com.badlogic.gdx.f.a.b.r();
		levelRows.T().c(15f).e();

		// Total stars are read once per show and shared by all fifteen buttons, so the lock states
		// built here stay as they are until the screen is shown again.
		int totalStars = progress.getTotalStars(pack);
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 5; col++) {
				// Level numbers run row by row from 1, so row 2, column 3 is 2*5+3+1 = 14; each
				// cell is given 90 and 90.
				levelRows.d(
						createLevelButton(new LevelRef(pack, row * 5 + col + 1), totalStars)).a(
						90f, 90f);
			}
			levelRows.S();
		}

		levelGrid = new com.badlogic.gdx.f.a.b.r();
		levelGrid.T().c(5f);
		levelGrid.c(800f, stage.getScale());
		levelGrid.a(0f, 0f);
		levelGrid.d(levelRows);

		stage.b(levelGrid);

	}

	private com.badlogic.gdx.f.a.b.a createBackButton() {
		com.badlogic.gdx.f.a.b.a button = Skin.createBackButton(assets, gameStats);
		button.a(new com.badlogic.gdx.f.a.c.e() {
			@Override
			public void b(com.badlogic.gdx.f.a.f event, float x, float y) {
				gameStats.playClick();
				returnToMenu();
			}
		});
		return button;
	}

	private com.badlogic.gdx.f.a.b.a createLevelButton(final LevelRef ref, final int totalStars) {
		// A level is open when the pack's total stars reach that level's requirement, so equal
		// counts unlock it.
		if (totalStars >= progress.getStarsRequired(ref.getLevel())) {
			com.badlogic.gdx.f.a.b.h label = new com.badlogic.gdx.f.a.b.h(String.valueOf(ref.getLevel()), labelStyle);
			com.badlogic.gdx.f.a.b.r stars = new com.badlogic.gdx.f.a.b.r();
			stars.T().c(2f);

			LevelStatus status = progress.getStatus(ref);
			// Earned stars draw pack icons and the rest of the three slots draw empty shadows, so
			// 2 stars give two icons and one empty slot.
			for (int star = 0; star < status.getStars(); star++) {
				com.badlogic.gdx.f.a.b.g starIcon = createPackIcon(pack);
				stars.d(starIcon).a(
						starIcon.m() / assets.getUiScale(),
						starIcon.n() / assets.getUiScale());
			}
			for (int empty = 0; empty < (3 - status.getStars()); empty++) {
				com.badlogic.gdx.f.a.b.g emptyIcon = new com.badlogic.gdx.f.a.b.g(
						assets.getLevelsDarumaShadow(Skin.EMPTY_SLOT));
				stars.d(emptyIcon).a(emptyIcon.m() / assets.getUiScale(),
						emptyIcon.n() / assets.getUiScale());
			}

			com.badlogic.gdx.f.a.b.a button = Skin.createTabButton(assets, label, 0f, null);
			button.S();
			button.d(stars);
			button.a(new com.badlogic.gdx.f.a.c.e() {
				@Override
				public void b(com.badlogic.gdx.f.a.f event, float x, float y) {
					// The chosen LevelRef travels to the game screen under the key "level", and
					// the menu music stops before the switch.
					Map<String, Object> params = new HashMap<String, Object>();
					params.put("level", ref);
					soundPlayer.stopMenuMusic();
					changeScreen(ScreenType.LEVEL_GAME_SCREEN, params);
					gameStats.playClick();
				}
			});
			return button;
		} else {
			com.badlogic.gdx.f.a.b.a button = Skin.createIconButton(assets, assets.getLevelsLock(),
					assets.getUiScale(), null);
			button.a(new com.badlogic.gdx.f.a.c.e() {
				@Override
				public void b(com.badlogic.gdx.f.a.f event, float x, float y) {
					// Computed at tap time from the totalStars captured when the button was built,
					// so 10 required with 7 earned shows "3 " before the pack icon and " left to
					// Unlock".
					int remaining = progress.getStarsRequired(ref.getLevel()) - totalStars;
					countLabel.a((remaining) + " ");
					statusLabel.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(1.8f),
							com.badlogic.gdx.f.a.a.a.a()));
					stage.b(statusLabel);
					gameStats.playClick();
				}
			});
			return button;

		}
	}

	private com.badlogic.gdx.f.a.b.g createPackIcon(final PackType packType) {
		Drawable icon = null;
		// Only the three listed pack types get an icon; any other value leaves it null.
		switch (packType) {
			case RED_PACK:
				icon = assets.getLevelsDarumaSmallByColor(DarumaColor.RED);
				break;
			case BLUE_PACK:
				icon = assets.getLevelsDarumaSmallByColor(DarumaColor.BLUE);
				break;
			case YELLOW_PACK:
				icon = assets.getLevelsDarumaSmallByColor(DarumaColor.YELLOW);
				break;
		}
		return new com.badlogic.gdx.f.a.b.g(icon);
	}

	final void returnToMenu() {
		changeScreen(ScreenType.MENU_SCREEN);
	}

	@Override
	public void hide() {
		dispose();
	}

	@Override
	public void onPause() { }

	@Override
	public void onResume() { }

	@Override
	public void dispose() {
		// Stage disposal is posted to run later on the application thread through postRunnable,
		// rather than inside hide.
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				stage.d();
			}
		});
	}

}
