/*
 * Builds the options panel: check boxes for music, sound and tutorial that flip flags in
 * GamePrefs, and three buttons that forward to the start listener and to navigator. createContent
 * puts everything into one Window and returns it, and the superclass decides when it appears. Each
 * check box handler reads the stored preference, not the box's own state, and writes the opposite
 * value back. That means the boxes only stay correct while nothing else changes those preferences
 * while the panel is open.
 */
package com.fennorio.rockninja.screen;

import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.f.a.b.a;
import com.badlogic.gdx.f.a.b.h;
import com.badlogic.gdx.f.a.b.r;
import com.badlogic.gdx.f.a.c.e;
import com.fennorio.rockninja.ComboMeter;
import com.fennorio.rockninja.Controller;
import com.fennorio.rockninja.GameAssets;
import com.fennorio.rockninja.GamePrefs;
import com.fennorio.rockninja.GameStage;
import com.fennorio.rockninja.MusicManager;
import com.fennorio.rockninja.RockNinjaGame;
import com.fennorio.rockninja.Skin;
import com.fennorio.rockninja.actors.StyledCheckBox;
import com.fennorio.rockninja.events.SimpleListener;
import com.fennorio.rockninja.util.GdxAccess;

public class OptionsScreen extends SkippableScreen {

	final GameStartListener listener;
	final GameAssets resources;
	final GamePrefs settings;
	final MusicManager musicPlayer;
	final ComboMeter clickSound;
	private final Controller controller;
	final SimpleListener navigator;

	public OptionsScreen(RockNinjaGame game, GameStage stage,
			GameStartListener listener) {
		// The custom show transition slides bottom-to-top in 0.3 seconds with swingOut easing, and
		// SLIDE_FAST is the 0.2-second preset of the same type.
		super(stage, listener, true, game.getAssets().getTintedOverlay(
				Skin.TINTED_OVERLAY_KEY), true, new Transition(
				TransitionType.BOTTOMTOTOP, 0.3f, Interpolation.swingOut),
				Transition.SLIDE_FAST, false);
		this.listener = listener;
		this.resources = game.getAssets();
		this.settings = game.getPlayerData();
		this.musicPlayer = game.getSpawner();
		this.clickSound = game.getGameplay();
		this.controller = game.getController();
		this.navigator = game.getPurchaseService();
	}

	@Override
	protected r createContent() {
		StyledCheckBox musicCheck = Skin.createCheckBox(resources, "Music:",
				settings.isMusicEnabled());
		// Stopping comes before the flag is cleared, and the flag is set before playMenuMusic, so
		// the music call always sees the preference already matching the new state.
		musicCheck.a(new e() {
			@Override
			public void b(f event, float x, float y) {
				clickSound.playClick();
				if (settings.isMusicEnabled()) {
					musicPlayer.stopMenuMusic();
					settings.setMusicEnabled(false);
				} else {
					settings.setMusicEnabled(true);
					musicPlayer.playMenuMusic();
				}
			}
		});

		StyledCheckBox soundCheck = Skin.createCheckBox(resources, "Sound:",
				settings.isSoundEnabled());
		// No playClick here: turning sound off is silent, and turning it on plays the click asset
		// directly once the flag is true.
		soundCheck.a(new e() {
			@Override
			public void b(f event, float x, float y) {
				if (settings.isSoundEnabled()) {
					settings.setSoundEnabled(false);
				} else {
					settings.setSoundEnabled(true);
					resources.getClickSound().play();
				}
			}
		});

		StyledCheckBox tutorialCheck = Skin.createCheckBox(resources,
				"Tutorial:", settings.isTutorialEnabled());
		tutorialCheck.a(new e() {
			@Override
			public void b(f event, float x, float y) {
				// The click plays before the toggle, whichever way the flag goes.
				clickSound.playClick();
				if (settings.isTutorialEnabled()) {
					settings.setTutorialEnabled(false);
				} else {
					settings.setTutorialEnabled(true);
				}
			}
		});

		// This one style is shared by all three button labels, and each button sits in a 230 by 50
		// cell.
		LabelStyle labelStyle = new LabelStyle(
				resources.getFontElegant(), Color.WHITE);

		a creditsButton = Skin.createTextButton(resources,
				Skin.BUTTON_STYLE, Skin.BUTTON_LABEL_STYLE, null, new h(
						"Credits", labelStyle), 9.0f, null);
		creditsButton.a(new e() {
			@Override
			public void b(f event, float x, float y) {
				clickSound.playClick();
				// The button labelled Credits fires onStartGame on the listener passed to the
				// constructor.
				listener.onStartGame();
			}
		});

		a dashButton = Skin.createTextButton(resources,
				Skin.BUTTON_STYLE, Skin.BUTTON_LABEL_STYLE, null, new h(
						"Dash till Puff!", labelStyle), 9.0f, null);
		dashButton.a(new e() {
			@Override
			public void b(f event, float x, float y) {
				clickSound.playClick();
				// Dash and rate buttons differ only in calling onStop or onStart on navigator.
				navigator.onStop();
			}
		});

		a rateButton = Skin.createTextButton(resources,
				Skin.BUTTON_STYLE, Skin.BUTTON_LABEL_STYLE, null, new h(
						"Rate it", labelStyle), 9.0f, null);
		rateButton.a(new e() {
			@Override
			public void b(f event, float x, float y) {
				clickSound.playClick();
				navigator.onStart();
			}
		});

		WindowStyle scrollStyle = new WindowStyle(
				resources.getFontElegant(), Color.WHITE,
				resources.getBlackOverlay(Skin.BLACK_OVERLAY_KEY));

		Window scrollPane = new Window("", scrollStyle);
		scrollPane.e(false);
		scrollPane.d(false);
		scrollPane.g(false);
		scrollPane.d(320.0f);

		// iOS gets 370 instead of 420 in this call, and every other application type gets 420.
		if (GdxAccess.getActiveInstance() != ApplicationType.iOS)
			scrollPane.e(420.0f);
		else
			scrollPane.e(370.0f);

		// Rows run: music, sound, tutorial, then rate, credits and dash. The two R().b(20.0f)
		// entries sit after the tutorial row and after the rate row.
		r table = new r();
		table.T().c(3.0f);

		table.d(musicCheck).i().g(40.0f);
		table.S();
		table.d(soundCheck).i().g(40.0f);
		table.S();
		table.d(tutorialCheck).i().g(40.0f);
		table.S();

		table.R().b(20.0f);

		table.S();
		table.d(rateButton).a(230f, 50f);
		table.S();
		table.R().b(20.0f);

		table.S();
		table.d(creditsButton).a(230.0f, 50.0f);
		
		table.S();
		table.d(dashButton).a(230f, 50f);

		scrollPane.d(table);

		return scrollPane;
	}

}
