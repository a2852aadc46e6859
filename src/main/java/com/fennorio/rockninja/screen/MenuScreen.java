/*
 * Builds and runs the main menu on a stage created in the constructor, with an input multiplexer
 * whose listener routes keycode 4 to handleBack. show adds the title, logo and buttons and creates
 * the shop, options and credits panels on that stage. It also builds a signed-in and a signed-out
 * panel, keeps one of them on through the game services listener, and starts sounds and menu
 * music. Clicks lead to the shop, options, controls, pack selection or difficulty selection. hide
 * saves player data, then disposes the stage.
 */
package com.fennorio.rockninja.screen;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Interpolation.BounceOut;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import com.fennorio.rockninja.ComboMeter;
import com.fennorio.rockninja.Controller;
import com.fennorio.rockninja.GameAssets;
import com.fennorio.rockninja.GamePrefs;
import com.fennorio.rockninja.GameStage;
import com.fennorio.rockninja.HatInventory;
import com.fennorio.rockninja.MusicManager;
import com.fennorio.rockninja.PotionCounter;
import com.fennorio.rockninja.RockNinjaGame;
import com.fennorio.rockninja.Skin;
import com.fennorio.rockninja.achievements.Prize;
import com.fennorio.rockninja.achievements.PrizeType;
import com.fennorio.rockninja.achievements.PrizeWinScreen;
import com.fennorio.rockninja.actors.OrbitingImages;
import com.fennorio.rockninja.control.NullInputListener;
import com.fennorio.rockninja.events.Callback;
import com.fennorio.rockninja.events.GameMode;
import com.fennorio.rockninja.events.GameView;
import com.fennorio.rockninja.events.Lifecycle;
import com.fennorio.rockninja.levels.PackType;
import com.fennorio.rockninja.shop.ShopScreen;
import com.fennorio.rockninja.shop.ShopScreen2;
import com.fennorio.rockninja.util.GdxAccess;

public class MenuScreen extends BaseScreen {

	/**
	 * All four panels are created in show, and handleBack dereferences the first three without
	 * null checks. welcomePack stays null until the first welcome gift is shown.
	 */
	ShopScreen shopPanel;
	TransitionScreen optionsPanel;
	TransitionScreen creditsPanel;
	PrizeWinScreen welcomePack;

	/**
	 * Carries a pending step from the options listener to its update. It is null until show first
	 * sets it to NONE.
	 */
	MenuSection menuSection;

	private com.badlogic.gdx.f.a.b.g ninjaIcon;
	private com.badlogic.gdx.f.a.b.r signedInPanel;
	private com.badlogic.gdx.f.a.b.r signedOutPanel;
	private OrbitingImages titleLabel;

	final GameAssets assets;
	final GamePrefs gameData;
	final GameView gameServices;
	private final MusicManager adManager;
	final ComboMeter sfx;
	final Controller tracker;
	final GameStage stage;

	public MenuScreen(RockNinjaGame game) {
		super(game, ScreenType.MENU_SCREEN);

		assets = game.getAssets();
		gameData = game.getPlayerData();
		gameServices = game.getSaveService();
		adManager = game.getSpawner();
		sfx = game.getGameplay();
		tracker = game.getController();

		stage = new GameStage(game.getSpriteBatch());
	
		// NullInputListener is added first, so it receives each event before the stage does.
		InputMultiplexer multiplexer = new InputMultiplexer(new NullInputListener());
		multiplexer.addProcessor(stage);
		
		Gdx.input.setInputProcessor(multiplexer);
		
		// This listener returns true for every keycode, not only for 4.
		stage.a(new InputListener() {
			@Override
			public boolean a(com.badlogic.gdx.f.a.f event, int keycode) {

				// 4 is the back key
				if(keycode == 4) handleBack(game);

				return true; // return true to indicate the event was handled
			}
		});
	}

	@Override
	public void render(float delta) {
		// clear the screen.
		Gdx.gl.glClearColor(0, 0.33f, 0.72f, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		stage.a(delta);
		stage.a();
	}

	/**
	 * Uses actors created in show, so this must not run before show has.
	 */
	@Override
	public void resize(int width, int height) {
		stage.h().a(width, height, true);
		titleLabel.c(stage.getScale() / 2);
		// Each value is stage.getScale() minus a fixed offset: 85 for the coin, and 196 for both
		// sign panels.
		ninjaIcon.c(stage.getScale() - 85);
		signedOutPanel.c(stage.getScale() - 196);
		signedInPanel.c(stage.getScale() - 196);
	}

	@Override
	public void show() {
		Gdx.app.log("Rock Ninja", "Showing screen: " + MenuScreen.class.getName());

		titleLabel = new OrbitingImages(assets.getRay(), 12, 10);
		titleLabel.b(400);
		titleLabel.c(titleLabel.m() / assets.getUiScale(), titleLabel.n() / assets.getUiScale());
		titleLabel.b(0, 0.48f, 1, 1);

		stage.b(titleLabel);

		// logo
		com.badlogic.gdx.f.a.b.g logo = new com.badlogic.gdx.f.a.b.g(assets.getLogo());
		logo.a(166, 480);
		logo.c(logo.m() / assets.getUiScale(), logo.n() / assets.getUiScale());
		// BounceOut(3) gives this action an easing with three bounces.
		logo.a(com.badlogic.gdx.f.a.a.a.a(136, 170, 1, new BounceOut(3)));
		stage.b(logo);

		// ninja coin button
		ninjaIcon = new com.badlogic.gdx.f.a.b.g(assets.getMenuCoin());
		ninjaIcon.c(ninjaIcon.m() / assets.getUiScale(), ninjaIcon.n() / assets.getUiScale());
		ninjaIcon.e(ninjaIcon.m() / 2, ninjaIcon.n() / 2);
		// The second argument repeats the stage.getScale() - 85 used in resize, so the two must
		// change together.
		ninjaIcon.a(-200, stage.getScale() - 85);

		RepeatAction bobAction = com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.b(
				com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.1f),
						com.badlogic.gdx.f.a.a.a.e(0, 0.1f, .3f, Interpolation.fade),
						com.badlogic.gdx.f.a.a.a.e(0, -0.1f, .3f, Interpolation.fade),
						com.badlogic.gdx.f.a.a.a.c(2)),
				com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.e(0.1f,
						-0f, .3f, Interpolation.fade),
						com.badlogic.gdx.f.a.a.a.e(-0.1f, -0f, .3f, Interpolation.fade),
						com.badlogic.gdx.f.a.a.a.c(2))));

		ninjaIcon.a(com.badlogic.gdx.f.a.a.a.b(220, 0, 0.4f));
		ninjaIcon.a(bobAction);

		ninjaIcon.a(new com.badlogic.gdx.f.a.c.e() {
			@Override
			public void b(com.badlogic.gdx.f.a.f event, float x, float y) {
				sfx.playClick();
				shopPanel.show();
			}
		});

		stage.b(ninjaIcon);

		// Play button
		RepeatAction tweenAction = com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(
				com.badlogic.gdx.f.a.a.a.e(0.1f, 0.1f, 0.625f),
				com.badlogic.gdx.f.a.a.a.e(-0.1f, -0.1f, 0.625f)));
		com.badlogic.gdx.f.a.b.a textureActor = Skin.createIconButton(assets,
				assets.getPlayButton(),
				assets.getUiScale(), tweenAction);
		textureActor.a(140, -150);
		textureActor.c(250, 140);
		textureActor.a(com.badlogic.gdx.f.a.a.a.a(140, 24, 0.4f));

		textureActor.a(new com.badlogic.gdx.f.a.c.e() {
			@Override
			public void b(com.badlogic.gdx.f.a.f event, float x, float y) {

				sfx.playClick();

				// The gift is offered only while the welcome-gift flag is unset and the tutorial
				// is enabled. After one grant, the saved flag blocks it on every later click.
				boolean addwelcomepack = !gameData.isWelcomeGift() && gameData.isTutorialEnabled();

				if (addwelcomepack) {
					Prize prize = new Prize(PrizeType.COINS, 100);
					Updatable onClose = new Updatable() {
						@Override
						public void update() {
							startEndless();
						}
					};
					// Closing the prize screen calls startEndless, so the first play reaches
					// difficulty selection only after the gift is dismissed.
					welcomePack = new PrizeWinScreen(stage, onClose, assets, Color.YELLOW, prize);
					welcomePack.setTitle("Welcome Pack gift!");
					welcomePack.show();

					// Coins and the flag are saved as soon as the prize screen opens, before it is
					// closed, so 250 coins become 350. This 100 must stay in step with the Prize
					// amount above.
					gameData.setCoins(gameData.getCoins() + 100);
					gameData.setWelcomeGift(true);
					gameData.save();

					sfx.playReward();
				} else {
					startEndless();
				}
			}
		});
		stage.b(textureActor);

		// Adventure button
		com.badlogic.gdx.f.a.b.a textureActor2 = Skin.createIconButton(assets,
				assets.getAdventureButton(),
				assets.getUiScale(), null);
		textureActor2.a(410, -170);
		textureActor2.c(250, 140);
		textureActor2.a(com.badlogic.gdx.f.a.a.a.a(410, 24, 0.4f));
		textureActor2.a(new com.badlogic.gdx.f.a.c.e() {
			@Override
			public void b(com.badlogic.gdx.f.a.f event, float x, float y) {
				sfx.playClick();
				// Records LEVELS_GAME before leaving for pack selection, as startEndless does with
				// ENDLESS_GAME.
				tracker.startTracking(GameMode.LEVELS_GAME);
				changeScreen(ScreenType.PACK_SELECTION_SCREEN);
			}
		});
		stage.b(textureActor2);

		// Left buttons
		// Controls button
		com.badlogic.gdx.f.a.b.a texture1 = Skin.createTintedButton(Color.WHITE,
				Color.ORANGE,
				assets.getControlsButton());
		texture1.c(
				assets.getSettingsButton().r()
						/ assets.getUiScale(),
				assets.getSettingsButton().s()
						/ assets.getUiScale());
		texture1.a(new com.badlogic.gdx.f.a.c.e() {
			@Override
			public void b(com.badlogic.gdx.f.a.f event, float x, float y) {
				sfx.playClick();
				changeScreen(ScreenType.CONTROLS_SCREEN);
			}
		});
		
		// Settings button
		com.badlogic.gdx.f.a.b.a texture2 = Skin.createTintedButton(Color.WHITE,
				Color.ORANGE,
				assets.getSettingsButton());
		texture2.c(
				assets.getSettingsButton().r()
						/ assets.getUiScale(),
				assets.getSettingsButton().s()
						/ assets.getUiScale());
		texture2.a(new com.badlogic.gdx.f.a.c.e() {
			@Override
			public void b(com.badlogic.gdx.f.a.f event, float x, float y) {
				sfx.playClick();
				optionsPanel.show();
			}
		});
		com.badlogic.gdx.f.a.b.r buttonsContainer = new com.badlogic.gdx.f.a.b.r();
		buttonsContainer.T().c(5);
		buttonsContainer.d(texture1).a(texture1.m(), texture1.n());
		buttonsContainer.S();
		buttonsContainer.d(texture2).a(texture2.m(), texture2.n());
		buttonsContainer.a(-200, 95);
		buttonsContainer.a(com.badlogic.gdx.f.a.a.a.a(50, 95, 0.4f));
		stage.b(buttonsContainer);

		// Facebook button
		com.badlogic.gdx.f.a.b.a facebook = Skin.createTintedButton(Color.WHITE,
				Color.WHITE, assets.getFacebookButton());
		facebook.c(assets.getFacebookButton().r() / assets.getUiScale(), assets.getFacebookButton()
				.s() / assets.getUiScale());
		facebook.a(new com.badlogic.gdx.f.a.c.e() {
			@Override
			public void b(com.badlogic.gdx.f.a.f event, float x, float y) {
				sfx.playClick();
				Gdx.net.openURI("https://www.facebook.com/examplegamepage");
			}
		});
		facebook.a(800, 23);
		facebook.a(com.badlogic.gdx.f.a.a.a.a(716, 23, 0.4f));
		stage.b(facebook);

		// These callbacks read shopPanel, which is assigned only after the ShopScreen constructor
		// returns, so onShow must not fire during construction. onShow hides the panel, and the
		// other callbacks do nothing.
		shopPanel = new ShopScreen(assets, gameData, sfx, new PotionCounter(gameData), new HatInventory(
										gameData), game.getEventBus(), game.getEventLog(), stage,
										new ShopScreen2(){
											@Override
											public void update() {}
											@Override
											public void onLevelSelected(PackType packType) {}
											@Override
											public void onHide() {}
											@Override
											public void onShow() {
												shopPanel.hide();
											}
								}, Transition.SLIDE_SLOW, Transition.SLIDE_FAST);

		// The update below switches on menuSection and shows creditsPanel, both of which are set
		// only later in show. It must not run before then, because a null menuSection throws
		// NullPointerException.
		optionsPanel = new OptionsScreen(
				game,
				stage,
				new GameStartListener() {
					
					@Override
					public void update() {
						switch (menuSection) {
						case CREDITS:
							menuSection = MenuSection.NONE;
							creditsPanel.show();
							break;
						default:
							break;
						}
					}

					@Override
					public void onStartGame() {
						// Marks credits as pending and hides options. The next update sees
						// CREDITS, resets it to NONE and shows credits, so a later update does not
						// reopen them.
						menuSection = MenuSection.CREDITS;
						optionsPanel.hide();
					}
				});

		creditsPanel = new CreditsScreen(game, stage,
				new GameStartListener() {
					@Override
					public void update() {
						// Each time the credits listener's update runs, the options panel is shown
						// again.
						optionsPanel.show();
					}

					@Override
					public void onStartGame() {
					}
				});

		// SIGN IN / OUT
		menuSection = MenuSection.NONE;
		signedInPanel = buildSignInPanel();

		// Off iOS a real sign-out panel is built. On iOS an empty instance is used, so
		// showSignedIn, showSignedOut and resize still have an object to call.
		if (GdxAccess.getActiveInstance() != ApplicationType.iOS)
			signedOutPanel = buildSignOutPanel();
		else
			signedOutPanel = new com.badlogic.gdx.f.a.b.r();

		// Initial visibility follows the current service state, and the listener below keeps it in
		// step with later sign-ins and sign-outs.
		if (gameServices.isActive())
			showSignedIn();
		else
			showSignedOut();

		gameServices.setListener(new Lifecycle() {
			@Override
			public void onEnter() {
				showSignedIn();
			}

			@Override
			public void onExit() {
				showSignedOut();
			}
		});

		stage.b(signedInPanel);
		stage.b(signedOutPanel);

		// Runs on every show of the menu: it starts sfx, loads and plays menu music, and ends the
		// STARTUP tracking begun in LoadingScreen.show.
		sfx.start();

		adManager.load();
		adManager.playMenuMusic();

		tracker.stopTracking(GameMode.STARTUP);
	}

	/**
	 * Shared by the plain play path and the welcome gift's onClose, so both record ENDLESS_GAME
	 * before difficulty selection.
	 */
	final void startEndless() {
		tracker.startTracking(GameMode.ENDLESS_GAME);
		changeScreen(ScreenType.DIFFICULTY_SELECTION_SCREEN);
	}

	/**
	 * Each of these passes false to one panel and true to the other, so only one of the pair is
	 * switched on.
	 */
	final void showSignedOut() {
		signedInPanel.a(false);
		signedOutPanel.a(true);
	}

	final void showSignedIn() {
		signedInPanel.a(true);
		signedOutPanel.a(false);
	}

	/**
	 * Both buttons here are tinted gray and get no click listener, unlike their counterparts in
	 * buildSignInPanel. The panel layout calls mirror buildSignInPanel and must be changed in
	 * both.
	 */
	private com.badlogic.gdx.f.a.b.r buildSignOutPanel() {
		com.badlogic.gdx.f.a.b.a leaderboards = new com.badlogic.gdx.f.a.b.a(new TextureRegionDrawable(
				assets.getLeaderboardsButton()));
		leaderboards.a(Color.GRAY);
		leaderboards.e(true);
		leaderboards.c(assets.getLeaderboardsButton().r() / assets.getUiScale(), assets
				.getLeaderboardsButton().s()
				/ assets.getUiScale());

		com.badlogic.gdx.f.a.b.a achievements = new com.badlogic.gdx.f.a.b.a(new TextureRegionDrawable(
				assets.getAchievementsButton()));
		achievements.a(Color.GRAY);
		achievements.e(true);
		achievements.c(assets.getAchievementsButton().r() / assets.getUiScale(), assets
				.getAchievementsButton().s()
				/ assets.getUiScale());

		com.badlogic.gdx.f.a.b.r panel = new com.badlogic.gdx.f.a.b.r();
		panel.a(assets.getBlackOverlay(Skin.PANEL_OVERLAY));
		panel.T();
		panel.b(596);
		panel.c(184, 173);
		panel.j(10);

		panel.S().a();

		if (GdxAccess.getActiveInstance() != ApplicationType.iOS) {
			com.badlogic.gdx.f.a.b.a signIn = new com.badlogic.gdx.f.a.b.a(assets.getSignInOn(),
					assets.getSignInOff());
			signIn.c(
					signIn.m()
							/ assets.getUiScale(),
					signIn.n()
							/ assets.getUiScale());
			signIn.a(new com.badlogic.gdx.f.a.c.e() {
				@Override
				public void b(com.badlogic.gdx.f.a.f event, float x, float y) {
					Gdx.app.log("Rock Ninja", "Sign In Initiated");
					// No panel switch happens here; the signed-in panel appears when gameServices
					// calls the Lifecycle listener's onEnter.
					gameServices.signIn();
				}
			});
			panel.d(signIn).b(3)
					.a(signIn.m()).b(signIn.n());
		}

		panel.S().a(20, 5, 5, 5);
		panel.d(leaderboards).a(leaderboards.m())
				.b(leaderboards.n())
				.a(8);
		panel.R().c().k();
		panel.d(achievements).a(achievements.m())
				.b(achievements.n())
				.a(16);
		panel.e_();

		return panel;
	}

	/**
	 * Built on every platform, unlike buildSignOutPanel. Its achievements and leaderboards buttons
	 * open the game services views.
	 */
	private com.badlogic.gdx.f.a.b.r buildSignInPanel() {
		com.badlogic.gdx.f.a.b.a achievements = Skin.createTintedButton(Color.WHITE,
				Color.ORANGE,
				assets.getAchievementsButton());
		achievements.c(
				assets.getAchievementsButton().r()
						/ assets.getUiScale(),
				assets.getAchievementsButton().s()
						/ assets.getUiScale());
		achievements.a(new com.badlogic.gdx.f.a.c.e() {
			@Override
			public void b(com.badlogic.gdx.f.a.f event, float x, float y) {
				sfx.playClick();
				gameServices.showAchievements();
			}
		});

		com.badlogic.gdx.f.a.b.a leaderboards = Skin.createTintedButton(Color.WHITE,
				Color.ORANGE,
				assets.getLeaderboardsButton());
		leaderboards.c(
				assets.getLeaderboardsButton().r()
						/ assets.getUiScale(),
				assets.getLeaderboardsButton().s()
						/ assets.getUiScale());
		leaderboards.a(new com.badlogic.gdx.f.a.c.e() {
			@Override
			public void b(com.badlogic.gdx.f.a.f event, float x, float y) {
				sfx.playClick();
				gameServices.showLeaderboards();
			}
		});

		com.badlogic.gdx.f.a.b.r panel = new com.badlogic.gdx.f.a.b.r();
		panel.a(assets.getBlackOverlay(Skin.PANEL_OVERLAY));
		panel.T();
		panel.b(596);
		panel.c(184, 173);
		panel.j(10);

		panel.S().a();

		// On iOS the first row holds only a Game Center image with no listener, so this panel has
		// no sign-out button.
		if (GdxAccess.getActiveInstance() == ApplicationType.iOS) {
			com.badlogic.gdx.f.a.b.g gamecenterLogo = new com.badlogic.gdx.f.a.b.g(
					assets.getGameCenterButton());
			panel.d(gamecenterLogo).b(3)
					.a(gamecenterLogo.m() / assets.getUiScale())
					.b(gamecenterLogo.n() / assets.getUiScale())
					.d(10);
		} else {
			com.badlogic.gdx.f.a.b.a signOut = new com.badlogic.gdx.f.a.b.a(
					assets.getSignOutOn(),
					assets.getSignOutOff());
			signOut.c(
					signOut.m()
							/ assets.getUiScale(),
					signOut.n()
							/ assets.getUiScale());
			signOut.a(new com.badlogic.gdx.f.a.c.e() {
				@Override
				public void b(com.badlogic.gdx.f.a.f event, float x, float y) {
					Gdx.app.log("Rock Ninja", "Sign Out Initiated");
					// Unlike sign-in, the panels switch at once, before signOut is requested.
					showSignedOut();
					gameServices.signOut();
				}
			});
			panel.d(signOut).b(3)
					.a(signOut.m()).b(signOut.n());
		}

		panel.S().a(20, 5, 5, 5);
		panel.d(leaderboards).a(leaderboards.m())
				.b(leaderboards.n())
				.a(8);
		panel.R().c().k();
		panel.d(achievements).a(achievements.m())
				.b(achievements.n())
				.a(16);
		panel.e_();

		return panel;
	}

	/**
	 * The order decides what one back press closes: with options and shop both shown, the first
	 * press hides options and a second hides the shop. A running animation on any of the four
	 * panels makes the press a no-op.
	 */
	private void handleBack(RockNinjaGame game) {

		// if any animation is running, ignore back button
		if (optionsPanel.isAnimating() || creditsPanel.isAnimating()
				|| shopPanel.isAnimating()
				|| (welcomePack != null && welcomePack.isAnimating())) return;

		if (optionsPanel.isShown()) {
			optionsPanel.hide();
		} else if (creditsPanel.isShown()) {
			creditsPanel.hide();
		} else if (shopPanel.isShown()) {
			shopPanel.hide();
		} else if (welcomePack != null && welcomePack.isShown()) {
			welcomePack.hide();
		} else {
			// The app exits only if the platform's confirmation calls onComplete.
			game.getPlatformInfo().confirmExit(new Callback() {
				@Override
				public void onComplete() {
					Gdx.app.exit();
				}
			});
		}
	}

	@Override
	public void hide() {
		// Player data is saved before the stage is released.
		gameData.save();

		dispose();
	}

	@Override
	public void resume() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void dispose() {
		// Deferred with postRunnable, so the stage is released on the render thread at the next
		// frame rather than while the current one may still use it.
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				stage.d();
			}
		});
	}

}
