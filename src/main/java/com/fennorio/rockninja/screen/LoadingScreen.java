/*
 * Shows load progress while the game's assets load, then opens the menu. show queues the assets,
 * builds a stage of four images from the loading sprites and starts STARTUP tracking. Each render
 * eases the asset manager's c() reading and drives the yellow daruma image and a percentage
 * message from it. It changes to the menu screen once the a() check passes and the eased value
 * equals 1.
 */
package com.fennorio.rockninja.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;

import com.fennorio.rockninja.GameAssets;
import com.fennorio.rockninja.GameStage;
import com.fennorio.rockninja.RockNinjaGame;
import com.fennorio.rockninja.events.GameMode;

public class LoadingScreen extends BaseScreen {

	private final GameAssets resources;

	/**
	 * Interpolation.sine computes (1 - cos(a·π)) / 2, so a raw 0.25 becomes about 0.146 and 0.5
	 * stays 0.5.
	 */
	private final Interpolation interpolator;

	GameStage stage;
	private final SpriteBatch batch;
	private Actor progressBar;
	private com.badlogic.gdx.f.a.b.g logo;
	private float progress;
	private StringBuilder messageBuilder;

	public LoadingScreen(RockNinjaGame game) {
		super(game, ScreenType.LOADING_SCREEN);
		resources = game.getAssets();
		batch = game.getSpriteBatch();
		progress = 0;
		messageBuilder = new StringBuilder();
		interpolator = Interpolation.sine;
	}

	@Override
	public void render(float delta) {
		float progress = resources.getAssetManager().c();

		this.progress = interpolator.apply(progress);

		messageBuilder.setLength(0);
		// The percentage truncates, so an eased 0.146 gives "Loading: 14%". The builder is cleared
		// and reused each frame rather than reallocated.
		messageBuilder.append("Loading: ").append((int) (this.progress * 100)).append("%");
		// Both values grow linearly with the eased progress: 0.5 gives 286 and -540, and 1 gives
		// 572 and -1080.
		progressBar.b(572 * this.progress);
		progressBar.h(-1080 * this.progress);

		if (resources.getAssetManager().a() && this.progress == 1) {
			resources.finishLoading();
			changeScreen(ScreenType.MENU_SCREEN);
		}

		// rendering black screen
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		stage.a(Gdx.graphics.getDeltaTime());
		stage.a();
	}

	@Override
	public void resize(int width, int height) {
		// resize can arrive before show has created the stage and the logo, hence the null checks.
		if (stage != null) stage.h().a(width, height, true);

		if (logo != null) logo.c(stage.getScale() / 2);
	}

	@Override
	public void show() {
		// instantiate stuff
		stage = new GameStage(batch);

		// queue some assets to be loaded
		resources.loadLoadingAssets();
		// loadLoadingAssets runs before the getLoading* calls below, which build the actors from
		// the loading sprites.
		resources.queueAssets();

		logo = new com.badlogic.gdx.f.a.b.g(resources.getLoadingSprite());
		logo.c(logo.m() / resources.getUiScale(), logo.n() / resources.getUiScale());
		logo.b(400 - logo.m() / 2);

		com.badlogic.gdx.f.a.b.g darumaRed = new com.badlogic.gdx.f.a.b.g(resources.getLoadingDarumaRed());
		darumaRed.c(darumaRed.m() / resources.getUiScale(), darumaRed.n() / resources.getUiScale());
		darumaRed.a(640, 25);

		com.badlogic.gdx.f.a.b.g darumaBlue = new com.badlogic.gdx.f.a.b.g(resources.getLoadingDarumaBlue());
		darumaBlue.c(darumaBlue.m() / resources.getUiScale(), darumaBlue.n() / resources.getUiScale());
		darumaBlue.a(710, 25);

		progressBar = new com.badlogic.gdx.f.a.b.g(resources.getLoadingDarumaYellow());
		progressBar.c(progressBar.m() / resources.getUiScale(), progressBar.n() / resources.getUiScale());
		progressBar.a(0, 25);

		progressBar.e(progressBar.m() / 2, progressBar.n() / 2);

		// build the stage
		stage.b(logo);
		stage.b(darumaRed);
		stage.b(darumaBlue);
		stage.b(progressBar);

		// MenuScreen.show stops this STARTUP tracking.
		game.getController().startTracking(GameMode.STARTUP);
	}

	@Override
	public void hide() {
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
		// Deferred to the render thread's next frame. The stage and loading assets are then not
		// released while the current render, which may just have called changeScreen, still draws
		// the stage.
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				stage.d();
				resources.unloadLoadingAssets();
			}
		});
	}

}
