/*
 * Adds an overlay image to a TransitionScreen and drives it from the transition hooks. onShowStart
 * passes the overlay to the stage and gives it an a.b action with the transition's duration.
 * onHideStart gives it an a.a action with the same duration, and onHidden calls overlay.a(). With
 * useOrigin the actions take the transition's interpolation; otherwise they get null.
 */
package com.fennorio.rockninja.screen;

import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.f.a.a.a;
import com.badlogic.gdx.f.a.b.g;
import com.badlogic.gdx.f.a.c.e;
import com.fennorio.rockninja.GameStage;

public abstract class SkippableScreen extends TransitionScreen {

	private final boolean skippable;
	private final g overlay;
	boolean skipRequested;
	private final boolean useOrigin;

	public SkippableScreen(GameStage stage, Updatable updatable, boolean keepContent, Drawable overlayDrawable, boolean skippable, Transition showTransition,
							Transition hideTransition, boolean useOrigin) {
		super(stage, updatable, keepContent, showTransition, hideTransition);
		this.skippable = skippable;
		this.useOrigin = useOrigin;

		overlay = new g(overlayDrawable);
		overlay.x().a = 0;
		overlay.a(0f, 0f, 800f, stage.getScale());

		if (skippable) {
			overlay.a(new e() {
				@Override
				public boolean a(f event, float x, float y, int pointer, int button) {
					// Taps hide the screen only between onShown and onHideStart, while
					// skipRequested is true. Taps before or after that window are still consumed
					// but do nothing.
					if (skipRequested) {
						hide();
					}

					return true;
				}
			});
			skipRequested = false;
		}
	}

	@Override
	protected void onShown() {
		if (skippable) {
			skipRequested = true;
		}
	}

	@Override
	protected void onHidden() {
		overlay.a();
	}

	@Override
	public void onShowStart(Transition transition) {
		stage.b(overlay);

		Interpolation origin = useOrigin ? transition.getInterpolation() : null;
		overlay.a(a.b(transition.getDuration(), origin));
	}

	@Override
	public void onHideStart(Transition transition) {
		if (skippable) {
			skipRequested = false;
		}

		Interpolation origin = useOrigin ? transition.getInterpolation() : null;
		overlay.a(a.a(transition.getDuration(), origin));
	}

}
