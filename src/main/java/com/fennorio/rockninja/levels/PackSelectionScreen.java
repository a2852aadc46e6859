/*
 * Shows the yellow, red and blue level packs, each with a star count out of 45 and a card that
 * leads to that pack's level selection. The constructor loads level progress, routes input through
 * a multiplexer to the stage and builds a shop overlay that shares the stage. show adds an
 * orbiting ray decoration and the pack table, and resize repositions both from the stage's n().
 * While the red pack is locked its card carries an unlock button that opens the shop. The blue
 * card always carries a coming-soon panel. When the shop reports a selected pack, the list is
 * rebuilt.
 */
package com.fennorio.rockninja.levels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.f.a.b.a;
import com.badlogic.gdx.f.a.b.g;
import com.badlogic.gdx.f.a.b.h;
import com.badlogic.gdx.f.a.b.r;
import com.badlogic.gdx.f.a.c.e;
import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import com.fennorio.rockninja.ComboMeter;
import com.fennorio.rockninja.GameAssets;
import com.fennorio.rockninja.GameStage;
import com.fennorio.rockninja.HatInventory;
import com.fennorio.rockninja.PotionCounter;
import com.fennorio.rockninja.RockNinjaGame;
import com.fennorio.rockninja.Skin;
import com.fennorio.rockninja.actors.FittedContent;
import com.fennorio.rockninja.actors.OrbitingImages;
import com.fennorio.rockninja.control.NullInputListener;
import com.fennorio.rockninja.screen.BaseScreen;
import com.fennorio.rockninja.screen.ScreenType;
import com.fennorio.rockninja.screen.Transition;
import com.fennorio.rockninja.shop.ShopCategory;
import com.fennorio.rockninja.shop.ShopScreen;
import com.fennorio.rockninja.shop.ShopScreen2;

import java.util.HashMap;
import java.util.Map;

public class PackSelectionScreen extends BaseScreen {

	private final GameAssets skin;
	final GameStage stage;
	com.badlogic.gdx.f.a.b.r packTable;
	private a redPackCard;
	private final LabelStyle labelStyle;
	final ComboMeter sound;
	private final LevelProgress progress;
	final ShopScreen overlay;
	private OrbitingImages progressBar;

	public PackSelectionScreen(final RockNinjaGame game) {
		super(game, ScreenType.PACK_SELECTION_SCREEN);
		skin = game.getAssets();
		progress = game.getLevelManager();
		sound = game.getGameplay();

		// Progress must be loaded before buildPackList reads the star totals in show.
		progress.loadProgress();

		stage = new GameStage(game.getSpriteBatch());
		// NullInputListener sees events before the stage, and this multiplexer replaces any input
		// processor set earlier.
		InputMultiplexer inputMultiplexer = new InputMultiplexer(new NullInputListener());
		inputMultiplexer.addProcessor(stage);
		Gdx.input.setInputProcessor(inputMultiplexer);

		// Back is ignored while the overlay animates; otherwise it closes a shown overlay or
		// returns to the menu.
		stage.a(new InputListener() {
			@Override
			public boolean a(f event, int keycode) {
				// 4 is the back key
				if (keycode == 4) {
					if (!overlay.isAnimating()) {
						if (overlay.isShown()) {
							overlay.hide();
						} else {
							changeScreen(ScreenType.MENU_SCREEN);
						}
					}
				}
				// Returns true whatever the keycode.
				return true;
			}
		});

		labelStyle = new LabelStyle(game.getAssets().getFontElegant(), Color.WHITE);

		// The anonymous callbacks read overlay and packTable only when they run, after
		// construction has assigned both.
		overlay = new ShopScreen(skin, game.getPlayerData(), game.getGameplay(), new PotionCounter(game.getPlayerData()),
				new HatInventory(game.getPlayerData()), game.getEventBus(), game.getEventLog(), stage, new ShopScreen2() {
					@Override
					public void update() {}

					@Override
					public void onShow() {
						overlay.hide();
					}

					@Override
					public void onHide() {}

					@Override
					public void onLevelSelected(PackType packType) {
						// The table is emptied and refilled with a fresh list, so star counts and
						// the red pack's locked state are read again.
						packTable.f();
						packTable.d(buildPackList()).j().a();
					}
				}, Transition.SLIDE_SLOW, Transition.SLIDE_FAST);
	}

	@Override
	public void render(float delta) {
		// Clears to opaque orange (1, 0.4, 0, 1) before the stage runs.
		Gdx.gl.glClearColor(1.0f, 0.4f, 0.0f, 1.0f);
		// color buffer bit
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		// Uses Gdx.graphics.getDeltaTime() rather than the delta argument.
		stage.a(Gdx.graphics.getDeltaTime());
		stage.a();
	}

	@Override
	public void resize(int width, int height) {
		// Relies on show having created progressBar and packTable; the 82 matches the offset set
		// on packTable in show.
		stage.h().a(width, height, true);
		progressBar.c(stage.n() / 2.0f);
		packTable.e(stage.n() - 82.0f);
	}

	@Override
	public void show() {
		// The ray uses 12 images and the value 10, then its m() and n() are divided by the UI
		// scale.
		progressBar = new OrbitingImages(skin.getRay(), 12, 10.0f);
		progressBar.b(400.0f);
		progressBar.c(progressBar.m() / skin.getUiScale(), progressBar.n() / skin.getUiScale());
		progressBar.b(1.0f, 0.56f, 0.0f, 1.0f);
		stage.b(progressBar);

		packTable = new r();
		packTable.a(0.0f, 82.0f);
		packTable.d(stage.i());

		packTable.d(buildPackList()).j().a();
		stage.b(packTable);

	}

	/**
	 * Returns a new table on each call: one row of three star counts, each given 130, then a row
	 * of three pack cards, each given 234. It is package-private so the shop callback can rebuild
	 * the list.
	 */
	final r buildPackList() {
		r availableTablesTable = new r();
		availableTablesTable.d(0.0f, 20.0f, 0.0f, 20.0f);

		LabelStyle labelStyle = new LabelStyle(skin.getFontElegant(), Color.WHITE);

		r yellowTable = buildPackProgressRow(labelStyle, PackType.YELLOW_PACK);
		r redTable = buildPackProgressRow(labelStyle, PackType.RED_PACK);
		r blueTable = buildPackProgressRow(labelStyle, PackType.BLUE_PACK);

		r yellowDarumas = buildIconPair(skin.getPackDarumaYellow(), skin.getPackTitleYellow());
		// Yellow is passed as unlocked with no extra content, so it always gets the plain card
		// with a pack listener.
		a yellowPackCard = buildPackCard(yellowDarumas, true, PackType.YELLOW_PACK, null);

		// Red gets the unlock button only while isRedPackUnlocked is false; once it is unlocked,
		// the null content gives it the plain card with its listener.
		a unlockButton = (!game.getPlayerData().isRedPackUnlocked()) ? buildUnlockButton() : null;

		r redDarumas = buildIconPair(skin.getPackDarumaRed(), skin.getPackTitleRed());
		redPackCard = buildPackCard(redDarumas, false, PackType.RED_PACK, unlockButton);

		r blueDarumas = buildIconPair(skin.getPackDarumaBlue(), skin.getPackTitleBlue());
		// Blue is marked unlocked but always carries the coming-soon panel, so it becomes a
		// FittedContent with no pack listener.
		a bluePackCard = buildPackCard(blueDarumas, true, PackType.BLUE_PACK, buildComingSoon(Skin.SHADE_COLOR));

		availableTablesTable.S();
		availableTablesTable.d(yellowTable).a(130.0f);
		availableTablesTable.R();
		availableTablesTable.d(redTable).a(130.0f);
		availableTablesTable.R();
		availableTablesTable.d(blueTable).a(130.0f);
		availableTablesTable.S();
		availableTablesTable.R().b(5).j().a();

		availableTablesTable.S();
		availableTablesTable.d(yellowPackCard).a(234.0f).l().a();
		availableTablesTable.R().j().a();
		availableTablesTable.d(redPackCard).a(234.0f).l().a();
		availableTablesTable.R().j().a();
		availableTablesTable.d(bluePackCard).a(234.0f).l().a();
		availableTablesTable.e_();

		return availableTablesTable;
	}

	private a buildUnlockButton() {
		h getLabel = new h("Unlock Now", labelStyle);

		a unlockButton = Skin.createTextButton(skin, Skin.SHADE_COLOR, Skin.HIGHLIGHT_COLOR, Skin.SHADE_COLOR, getLabel, 10.0f, null);
		unlockButton.c(170.0f, 90.0f);
		// A tap plays a click, shows the shop and switches it to the EXTRAS category.
		unlockButton.a(new e() {
			@Override
			public void b(f event, float x, float y) {
				sound.playClick();
				overlay.show();
				overlay.showCategory(ShopCategory.EXTRAS);
			}
		});
		return unlockButton;
	}

	private r buildIconPair(Drawable icon1, Drawable icon2) {

		r t = new r();
		g i1 = new g(icon1);
		g i2 = new g(icon2);

		// Each icon's m() and n() are divided by the UI scale, as for the ray in show.
		t.d(i1).a(i1.m() / skin.getUiScale(), i1.n() / skin.getUiScale());
		t.S();
		t.R().l();
		t.S();
		t.d(i2).a(i2.m() / skin.getUiScale(), i2.n() / skin.getUiScale());
		return t;
	}

	private r buildComingSoon(Color color) {
		h label = new h("Coming Soon!", labelStyle);
		r t = new r();
		t.T().c(5.0f);
		t.d(label);
		t.a(skin.getTintedOverlay(color));
		t.e(70.0f);

		return t;
	}

	/**
	 * Each listener captures its pack and passes it under the key "pack" to the level selection
	 * screen.
	 */
	private e createPackListener(final PackType pack) {
		return new e() {
			@Override
			public void b(f event, float x, float y) {
				sound.playClick();

				Map<String, Object> params = new HashMap<String, Object>();
				params.put("pack", pack);
				changeScreen(ScreenType.LEVEL_SELECTION_SCREEN, params);
			}
		};
	}

	private a buildPackCard(r darumasImage, boolean unlocked, PackType packType, r unlockContent) {
		a card;
		// Non-null content selects FittedContent with no listener attached here; null content gets
		// a plain card with the pack listener and the icons.
		if (unlockContent != null) {
			card = new FittedContent(skin.getBlackOverlay(Skin.PANEL_COLOR), skin.getBlackOverlay(Skin.SHADE_COLOR), darumasImage, unlocked, unlockContent);
			card.e(true);

		} else {
			card = new a(skin.getBlackOverlay(Skin.PANEL_COLOR), skin.getBlackOverlay(Skin.SHADE_COLOR));
			card.a(createPackListener(packType));
			card.d(darumasImage).j().a();
		}

		card.x().a = 0.0f;
		card.a(com.badlogic.gdx.f.a.a.a.b(0.5f));

		return card;
	}

	private r buildPackProgressRow(LabelStyle labelStyle, PackType pack) {
		r t = new r();
		t.d(150f);
		t.a(skin.getTintedOverlay(Skin.PANEL_COLOR));
		t.j(10f);

		// The denominator is the fixed text 45, so a pack with 12 stars reads "12/45" whatever the
		// pack.
		h label = new h(progress.getTotalStars(pack) + "/45", labelStyle);
		t.d(label).e();

		return t;
	}

	@Override
	public void hide() {
		// Hiding the screen triggers reload.
		reload();
	}

	@Override
	public void onPause() {}

	@Override
	public void onHide() {}

	@Override
	public void reload() {

		// Posted rather than run at once, so stage.d() executes on the render thread in a later
		// frame instead of during hide.
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				stage.d();
			}
		});
	}

}
