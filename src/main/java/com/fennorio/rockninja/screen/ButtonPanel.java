/*
 * Builds a pause panel of three buttons inside one Window and routes each button to a
 * ButtonListener choice: resume to onFirstChoice, restart to onSecondChoice and menu to
 * onThirdChoice. Every handler stops the shared ComboMeter before it calls the listener, so the
 * listener always runs with the combo already stopped. The Window is built once in the
 * constructor. show, hide and resize all act on that single instance, and resize reads the stage's
 * current scale.
 */
package com.fennorio.rockninja.screen;

import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.f.a.b.a;
import com.badlogic.gdx.f.a.b.r;
import com.badlogic.gdx.f.a.c.e;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;

import com.fennorio.rockninja.ComboMeter;
import com.fennorio.rockninja.GameAssets;
import com.fennorio.rockninja.GameStage;
import com.fennorio.rockninja.RockNinjaGame;
import com.fennorio.rockninja.Skin;

public class ButtonPanel {

	private final GameAssets assets;
	/**
	 * Taken from game.getGameplay(); all three button handlers call stopCombo on it.
	 */
	final ComboMeter comboMeter;
	private final GameStage stage;
	private final Window panel;

	public ButtonPanel(RockNinjaGame game, GameStage stage, final ButtonListener listener) {
		assets = game.getAssets();
		comboMeter = game.getGameplay();
		this.stage = stage;

		// Buttons
		a resumeButton = Skin.createHighlightButton(assets, assets.getPauseResume(), assets.getUiScale(), null);
		resumeButton.a(new e() {
			@Override
			public void b(f event, float x, float y) {
				comboMeter.stopCombo();
				listener.onFirstChoice();
			}
		});

		a restartButton = Skin.createButton(assets, assets.getPauseRestart(), assets.getUiScale(), null);
		restartButton.a(new e() {
			@Override
			public void b(f event, float x, float y) {
				comboMeter.stopCombo();
				listener.onSecondChoice();
			}
		});

		a menuButton = Skin.createButton(assets, assets.getPauseMenu(), assets.getUiScale(), null);
		menuButton.a(new e() {
			@Override
			public void b(f event, float x, float y) {
				comboMeter.stopCombo();
				listener.onThirdChoice();
			}
		});

		// Buttons Layout
		r buttonRow = new r();
		buttonRow.j(10f);
		buttonRow.T().c(5f);
		buttonRow.d(resumeButton).f(20f).b(2);
		buttonRow.S();
		buttonRow.d(restartButton);
		buttonRow.d(menuButton);

		// Background panel
		WindowStyle labelStyle = new WindowStyle(assets.getFontElegant(), Color.WHITE, assets.getTintedOverlay(Skin.OVERLAY_TINT));
		panel = new Window("", labelStyle);
		panel.h(false);
		panel.g(false);
		panel.d(buttonRow).a(buttonRow.m(), buttonRow.n());
		panel.d(800f);
		panel.a(0f, 0f);
	}

	public void show() {
		stage.b(panel);
	}

	public void hide() {
		panel.a();
	}

	public void resize(int width, int height) {
		panel.e(stage.getScale());
	}

}
