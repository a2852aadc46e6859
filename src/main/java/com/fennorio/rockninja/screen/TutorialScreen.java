/*
 * Runs a three-step tutorial on its own GameStage. show builds four hint images and brings the
 * first one in. Each touch on the stage advances step: touch one adds hintThree, touch two adds
 * hintTwo, and touch three turns the tutorial preference off and moves to the endless game. The
 * back key returns to the menu from any step. Input goes through a multiplexer with
 * NullInputListener ahead of the stage. Hiding triggers dispose, which defers freeing the stage
 * and the tutorial assets to a posted runnable.
 */
package com.fennorio.rockninja.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import com.fennorio.rockninja.GameAssets;
import com.fennorio.rockninja.GameStage;
import com.fennorio.rockninja.RockNinjaGame;
import com.fennorio.rockninja.control.NullInputListener;

public class TutorialScreen extends BaseScreen {

	final GameStage stage;
	int step;
	final GameAssets resources;

	private com.badlogic.gdx.f.a.b.g hintOne;
	com.badlogic.gdx.f.a.b.g hintTwo;
	com.badlogic.gdx.f.a.b.g hintThree;

	public TutorialScreen(RockNinjaGame game) {
		super(game, ScreenType.TUTORIAL_SCREEN);
		resources = game.getAssets();
		// Only steps 1 to 3 do anything. Step 3 changes screen rather than incrementing, so step
		// never passes 3.
		step = 1;

		stage = new GameStage(game.getSpriteBatch());

		InputMultiplexer inputMultiplexer = new InputMultiplexer(
				new NullInputListener());
		inputMultiplexer.addProcessor(stage);
		Gdx.input.setInputProcessor(inputMultiplexer);

		stage.a(new InputListener() {
			@Override
			public boolean a(f event, float x, float y,
					int pointer, int button) {
				// The hints are created in show(), so touches are only handled correctly after
				// show has run.
				if (step == 1) {
					hintThree.b(800f);
					hintThree.a(com.badlogic.gdx.f.a.a.a.b(-460f, 0f, 0.5f,
							Interpolation.fade));
					stage.b(hintThree);
					step++;
				} else if (step == 2) {
					hintTwo.a(360f, -hintTwo.n());
					hintTwo.a(com.badlogic.gdx.f.a.a.a
							.a(360f, 95f, 0.5f, Interpolation.fade));
					stage.b(hintTwo);
					step++;
				} else if (step == 3) {
					// This is the same preference the options screen's tutorial check box flips.
					game.getPlayerData().setTutorialEnabled(false);
					changeScreen(ScreenType.ENDLESS_GAME_SCREEN);
				}
				return true;
			}

			@Override
			public boolean a(f event, int keycode) {
				// back key
				if (keycode == 4) {
					changeScreen(ScreenType.MENU_SCREEN);
				}
				return true;
			}

		});
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		// GL_COLOR_BUFFER_BIT
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		stage.a(Gdx.graphics.getDeltaTime());
		stage.a();
	}

	@Override
	public void resize(int width, int height) {
		// hintThree is created in show(), so this relies on show having run before any resize.
		stage.h().a(width, height, true);
		hintThree.c(stage.getScale() - 210f);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void show() {
		Gdx.app.log("Rock Ninja",
				"Showing screen: " + TutorialScreen.class.getName());
		hintOne = new com.badlogic.gdx.f.a.b.g(
				resources.getTutorial1());
		// Each image's m() and n() are divided by getUiScale() and passed back to c(). For
		// example, a scale of 1.5 turns 300 into 200.
		hintOne.c(hintOne.m() / resources.getUiScale(), hintOne.n()
				/ resources.getUiScale());

		hintTwo = new com.badlogic.gdx.f.a.b.g(
				resources.getTutorial2());
		hintTwo.c(hintTwo.m() / resources.getUiScale(), hintTwo.n()
				/ resources.getUiScale());

		hintThree = new com.badlogic.gdx.f.a.b.g(
				resources.getTutorial3());
		hintThree.c(hintThree.m() / resources.getUiScale(), hintThree.n()
				/ resources.getUiScale());

		com.badlogic.gdx.f.a.b.g continueHint = new com.badlogic.gdx.f.a.b.g(
				resources.getTutorialContinue());
		continueHint.c(continueHint.m() / resources.getUiScale(),
				continueHint.n() / resources.getUiScale());
		// The first argument is 800 - m() - 10; for example, an m() of 150 gives 640.
		continueHint.a(800f - continueHint.m() - 10f, 10f);

		hintOne.a(40f, stage.getScale());
		hintOne.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2f),
				com.badlogic.gdx.f.a.a.a.a(40f, 140f, 0.5f,
						Interpolation.fade)));

		// Only hintOne and continueHint are added now, and the other two wait for the first and
		// second touches.
		stage.b(hintOne);
		stage.b(continueHint);
	}

	@Override
	public void hide() {
		// Every hide leads to dispose, so hiding also frees the stage and the tutorial images.
		dispose();
	}

	@Override
	public void dispose() {
		// Posting delays the disposal to a later runnable. A changeScreen called from inside the
		// stage's own touch handler therefore doesn't free the stage while it is still processing
		// that event.
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				stage.d();
				resources.unloadTutorial();
			}
		});
	}
}
