/*
 * Builds a results menu whose header shows the title and subtitle from configure. Its buttons
 * start the endless game, show the menu screen, call navigator.addItem with the game difficulty or
 * navigator.showAchievements, or open the achievements and dojo sub-screens through the
 * NavigationListener. Every handler stops the ComboMeter first, and onShown starts it only on the
 * first showing. configure must run before createContent, which reads its values, and
 * createContent must run before createShowAction or createHideAction, which use the buttons it
 * assigns. getNextScreen returns the SubScreen that the achievements or dojo button recorded, or
 * NONE.
 */
package com.fennorio.rockninja.screen;

import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.f.a.b.a;
import com.badlogic.gdx.f.a.b.g;
import com.badlogic.gdx.f.a.b.h;
import com.badlogic.gdx.f.a.b.r;
import com.badlogic.gdx.f.a.c.e;
import com.fennorio.rockninja.ComboMeter;
import com.fennorio.rockninja.GameAssets;
import com.fennorio.rockninja.GamePrefs;
import com.fennorio.rockninja.GameStage;
import com.fennorio.rockninja.RockNinjaGame;
import com.fennorio.rockninja.Skin;
import com.fennorio.rockninja.achievements.AchievementManager;
import com.fennorio.rockninja.actors.FramedActor;
import com.fennorio.rockninja.events.GameView;
import com.fennorio.rockninja.shop.CharacterId;
import com.fennorio.rockninja.util.GdxAccess;

public class MainMenuScreen extends SkippableScreen {

	/**
	 * title, subtitle and showIcon are set only by configure and read only by createContent, so a
	 * configure call takes effect through the next createContent.
	 */
	private String title;
	private String subtitle;
	private boolean showIcon;
	private a primaryButton;

	private FramedActor dojoButton;
	private FramedActor achievementsButton;

	final RockNinjaGame game;
	private final AchievementManager achievementManager;

	private final GameAssets assets;
	private final GamePrefs playerData;
	final ComboMeter comboMeter;
	final GameView navigator;
	final NavigationListener listener;
	/**
	 * Not final because the achievements and dojo handlers write it; NONE means neither button has
	 * been pressed since construction.
	 */
	SubScreen nextScreen;

	private boolean firstShow;

	public MainMenuScreen(RockNinjaGame game, AchievementManager achievementManager, GameStage stage, final NavigationListener listener, Updatable updatable) {
		// With skippable false, SkippableScreen adds no tap handler to the overlay and never sets
		// skipRequested. With useOrigin true, the overlay actions take each transition's
		// interpolation.
		super(stage, updatable, true, game.getAssets().getTintedOverlay(Skin.OVERLAY_TINT), false, Transition.SLIDE_FAST, Transition.SLIDE_FAST, true);
		this.game = game;
		this.achievementManager = achievementManager;
		assets = game.getAssets();
		playerData = game.getPlayerData();
		comboMeter = game.getGameplay();
		navigator = game.getSaveService();
		this.listener = listener;
		nextScreen = SubScreen.NONE;
		firstShow = true;
	}

	@Override
	protected r createContent() {
		// Labels style
		LabelStyle titleStyle = new LabelStyle();
		titleStyle.a = assets.getFontBigNumbers();
		titleStyle.b = Color.WHITE;
		LabelStyle subtitleStyle = new LabelStyle(assets.getFontElegant(), Color.WHITE);

		// Header Actors
		g scoreImage = new g(assets.getResultsScore());
		g highScoreImage = new g(assets.getResultsHighScore());
		h titleLabel = new h(title, titleStyle);
		h subtitleLabel = new h(subtitle, subtitleStyle);

		// isFirstRun decides which button is emphasised. On a first run the play-again button is
		// plain and the dojo button gets the highlight and a pulse action; otherwise play-again is
		// highlighted and dojo is plain with no action.
		if (isFirstRun()) {
			primaryButton = Skin.createButton(assets, assets.getResultsPlayAgain(), assets.getUiScale(), null);
		} else {
			primaryButton = Skin.createHighlightButton(assets, assets.getResultsPlayAgain(), assets.getUiScale(), null);
		}
		primaryButton.a(new e() {

			@Override
			public void b(f event, float x, float y) {
				comboMeter.stopCombo();
				game.showScreen(ScreenType.ENDLESS_GAME_SCREEN);
			}
		});

		a homeButton = Skin.createButton(assets, assets.getResultsHome(), assets.getUiScale(), null);
		homeButton.a(new e() {
			@Override
			public void b(f event, float x, float y) {
				comboMeter.stopCombo();
				game.showScreen(ScreenType.MENU_SCREEN);
			}
		});

		Drawable leaderboardsDrawable;
		// Only iOS takes the GC drawable; every other value of getActiveInstance falls to the
		// default GPlus drawable, and the achievements drawable below uses the same split.
		switch (GdxAccess.getActiveInstance()) {
		case iOS:
			leaderboardsDrawable = assets.getResultsGCLeaderboards();
			break;
		default:
			leaderboardsDrawable = assets.getResultsGPlusLeaderboards();
		}
		a leaderboardsButton = Skin.createButton(assets, leaderboardsDrawable, assets.getUiScale(), null);
		leaderboardsButton.a(new e() {
			@Override
			public void b(f event, float x, float y) {
				comboMeter.stopCombo();
				// The difficulty is read when the button is clicked, not when the content is
				// built.
				navigator.addItem(game.getDifficulty());
			}
		});

		Drawable achievementsDrawable;
		switch (GdxAccess.getActiveInstance()) {
		case iOS:
			achievementsDrawable = assets.getResultsGCAchievements();
			break;
		default:
			achievementsDrawable = assets.getResultsGPlusAchievements();
		}
		a socialAchievementsButton = Skin.createButton(assets, achievementsDrawable, assets.getUiScale(), null);
		socialAchievementsButton.a(new e() {
			@Override
			public void b(f event, float x, float y) {
				comboMeter.stopCombo();
				navigator.showAchievements();
			}
		});

		// The pulse action is built only if hasPendingPrize or hasClaimable is true when
		// createContent runs; otherwise null is passed to createButton.
		Action pendingPulse = achievementManager.hasPendingPrize() || achievementManager.hasClaimable() ? createPulseAction() : null;
		achievementsButton = Skin.createButton(assets, assets.getResultsAchievements(), assets.getUiScale(), pendingPulse);
		achievementsButton.a(new e() {
			@Override
			public void b(f event, float x, float y) {
				comboMeter.stopCombo();
				// nextScreen is written before the listener call, so a listener that reads
				// getNextScreen already sees the new value.
				nextScreen = SubScreen.ACHIEVEMENTS_SCREEN;
				listener.onOpenAchievements();
			}
		});

		if (isFirstRun()) {
			dojoButton = Skin.createHighlightButton(assets, assets.getResultsTheDojo(), assets.getUiScale(), createPulseAction());
		} else {
			dojoButton = Skin.createButton(assets, assets.getResultsTheDojo(), assets.getUiScale(), null);
		}
		dojoButton.a(new e() {

			@Override
			public void b(f event, float x, float y) {
				comboMeter.stopCombo();
				nextScreen = SubScreen.THE_DOJO_SCREEN;
				listener.onOpenDojo();
			}
		});

		// Header Layout
		r headerTable = new r();
		headerTable.T().c(5f).g();
		// The image's m() and n() are divided by the UI scale, so 240 at a scale of 2 gives 120.
		headerTable.d(scoreImage).a(scoreImage.m() / assets.getUiScale(), scoreImage.n() / assets.getUiScale()).f(0f);
		headerTable.S();
		headerTable.d(titleLabel).d(0f).f();
		headerTable.S();
		headerTable.d(highScoreImage).a(highScoreImage.m() / assets.getUiScale(), highScoreImage.n() / assets.getUiScale()).f(0f).d(15f);
		headerTable.S();
		headerTable.d(subtitleLabel).d(0f).f();

		// Buttons Layout
		r buttonTable = new r();
		buttonTable.T().c(5f);
		buttonTable.d(leaderboardsButton).a(80f, 70f);
		buttonTable.d(socialAchievementsButton).a(80f, 70f);
		buttonTable.d(homeButton).a(80f, 70f);
		buttonTable.S();
		buttonTable.d(achievementsButton).a(260f, 70f).b(3);
		buttonTable.S();
		buttonTable.d(dojoButton).a(270f, 70f).b(3);

		r contentTable = new r();
		contentTable.T().a(15f, 5f, 5f, 5f).a(8);
		contentTable.j(20f);
		contentTable.d(headerTable);
		contentTable.d(buttonTable).f().e(30f);
		contentTable.S();
		contentTable.d(primaryButton).a(355f, 100f).b(2).e().d(10f);

		if (showIcon) {
			g spinner = createSpinner();
			contentTable.S();
			contentTable.d(spinner).a(spinner.m() / assets.getUiScale(), spinner.n() / assets.getUiScale()).e().c(0f).b(2);
		}

		r root = new r();
		root.c(800f, stage.getScale());
		root.d(contentTable);

		return root;
	}

	private boolean isFirstRun() {
		// True when no dojo purchase has been made and the coins cover
		// CharacterId.DEFAULT.getCost(1). With a cost of 100, 150 coins and no purchase it is
		// true; 50 coins or any earlier purchase makes it false.
		return !playerData.hasDojoMadePurchase() && playerData.getCoins() >= CharacterId.DEFAULT.getCost(1);
	}

	private Action createPulseAction() {
		// A new Action is built on each call, so the achievements and dojo buttons never share one
		// instance. The two inner steps take opposite amounts, +0.1 and -0.1, with the same third
		// argument of 0.5.
		return com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.e(0.1f, 0.1f, 0.5f),
				com.badlogic.gdx.f.a.a.a.e(-0.1f, -0.1f, 0.5f)));
	}

	public void configure(boolean showIcon, String title, String subtitle) {
		this.showIcon = showIcon;
		this.title = title;
		this.subtitle = subtitle;
	}

	public void createShowAction() {
		dojoButton.getContent().d();
		dojoButton.getContent().f(1f);
		// ButtonStyle's constructor takes up, down and checked drawables, so here HIGHLIGHT_TINT
		// is the down drawable and BORDER_TINT serves both up and checked. The play-again style
		// uses SHADOW_TINT the same way.
		dojoButton.a(new ButtonStyle(assets.getBlackOverlay(Skin.BORDER_TINT), assets.getBlackOverlay(Skin.HIGHLIGHT_TINT), assets.getBlackOverlay(Skin.BORDER_TINT)));
		primaryButton.a(new ButtonStyle(assets.getBlackOverlay(Skin.SHADOW_TINT), assets.getBlackOverlay(Skin.HIGHLIGHT_TINT), assets.getBlackOverlay(Skin.SHADOW_TINT)));
	}

	public void createHideAction() {
		achievementsButton.getContent().d();
		achievementsButton.getContent().f(1f);
	}

	private IconGroup createSpinner() {
		IconGroup spinner = new IconGroup(assets.getResultsNewHighScore());

		spinner.a(Color.YELLOW);
		// Divides by twice the UI scale, so an m() of 120 at a scale of 1.5 gives 120 / 3 = 40.
		spinner.e(spinner.m() / (assets.getUiScale() * 2), spinner.n() / (assets.getUiScale() * 2));
		spinner.f(5f);
		spinner.a(false);
		spinner.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(1f), com.badlogic.gdx.f.a.a.a.a(true),
				com.badlogic.gdx.f.a.a.a.b(com.badlogic.gdx.f.a.a.a.a(360f, 0.25f),
				com.badlogic.gdx.f.a.a.a.d(1f, 1f, 0.25f))));
		spinner.h(30f);

		return spinner;
	}

	public SubScreen getNextScreen() {
		return nextScreen;
	}

	@Override
	protected void onShown() {
		super.onShown();

		if (firstShow) {
			comboMeter.startCombo();
			firstShow = false;
		}
	}
}
