/*
 * Base for screens that slide or fade a subclass-built table onto the stage and back off. show and
 * showWith go through runShow, and hide goes through runHide. Both set animating and drop any call
 * made while it is true. An action attached after the move or fade calls finishShow or finishHide,
 * which run the subclass hook, update the flags and clear animating. On hide, the table is
 * released and disposable.update is called. The table is rebuilt on the next show unless
 * keepContent is set.
 */
package com.fennorio.rockninja.screen;

import com.badlogic.gdx.f.a.b.r;
import com.badlogic.gdx.scenes.scene2d.Action;

import com.fennorio.rockninja.GameStage;

public abstract class TransitionScreen {

	public final GameStage stage;
	private Updatable disposable;
	private r content;
	private final boolean keepContent;

	private final Transition showTransition;
	private final Transition hideTransition;

	private boolean animating;
	private boolean shown;

	public TransitionScreen(GameStage stage, Updatable disposable,
			boolean keepContent, Transition showTransition,
			Transition hideTransition) {
		this.stage = stage;
		this.disposable = disposable;
		this.keepContent = keepContent;
		this.showTransition = showTransition;
		this.hideTransition = hideTransition;

		animating = false;
		shown = false;
	}

	public void show() {
		runShow(showTransition);

	}

	public void showWith(Transition transition) {
		runShow(transition);
	}

	/**
	 * While animating is true, a second show or hide is ignored, not queued.
	 */
	private final void runShow(Transition transition) {
		if (!animating) {
			animating = true;
			onShowStart(transition);

			// A previous table is reused only when keepContent is true.
			if (content == null || !keepContent)
				content = createContent();

			switch (transition.getType()) {
			case NONE:
				// Target is x = 400 - m()/2 and y = getScale()/2 - n()/2, the same point the
				// animated cases end at. For example, m() of 320 gives x = 240.
				content.a(400.0f - content.m() / 2f, stage.getScale() / 2f
						- content.n() / 2f);
				// NONE finishes within this call, so animating is already false when runShow
				// returns.
				finishShow();
				break;
			case BOTTOMTOTOP:
				// Starting y is -getScale(). finishShow then runs from the attached action during
				// stage updates, not here, so animating stays true until then.
				content.a(400.0f - content.m() / 2f,
						-stage.getScale());
				content.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(400.0f - content.m()
						/ 2f, stage.getScale() / 2f - content.n() / 2f,
						transition.getDuration(), transition.getInterpolation()),
						createShowAction()));
				break;
			case FADE:
				content.a(400.0f - content.m() / 2f, stage.getScale() / 2f
						- content.n() / 2f);
				// content.x().a is zeroed before the fade action is attached.
				content.x().a = 0.f;
				content.a(com.badlogic.gdx.f.a.a.a
						.a(com.badlogic.gdx.f.a.a.a.b(transition.getDuration(),
										transition.getInterpolation()),
								createShowAction()));
				break;
			default:
				break;
			}

			// The table joins the stage in every case, after its actions are set.
			stage.b(content);
		}
	}

	public void hide() {
		runHide(hideTransition);
	}
	
	/**
	 * Expects an earlier show, since content is used here without a null check.
	 */
	private final void runHide(Transition transition){
		if (!animating) {
			animating = true;
			onHideStart(transition);
			switch (transition.getType()) {
			case NONE:
				finishHide();
				break;
			case BOTTOMTOTOP:
				content.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(400.0f - content.m() / 2f,
						-stage.getScale(), transition.getDuration(),
						transition.getInterpolation()), createHideAction()));
				break;
			case FADE:
				content.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(transition.getDuration(),
						transition.getInterpolation()), createHideAction()));
			default:
				break;
			}
		}
	}

	/**
	 * Returns true on its first call, so finishShow runs once per show.
	 */
	private Action createShowAction() {
		return new Action() {

			@Override
			public boolean a(float delta) {
				finishShow();
				return true;
			}

		};
	}

	private Action createHideAction() {
		return new Action() {

			@Override
			public boolean a(float delta) {
				finishHide();
				return true;
			}

		};
	}

	/**
	 * animating is cleared last, so a show or hide started from onHidden or disposable.update on
	 * this screen is ignored.
	 */
	private void finishHide() {
		onHidden();
		if (disposable != null) {
			disposable.update();
		}
		content.a();
		if (!keepContent) {
			content = null;
		}

		shown = false;
		animating = false;
	}

	/**
	 * onShown runs before shown is set, so isShown() still returns false inside the hook.
	 */
	private void finishShow() {
		onShown();

		shown = true;
		animating = false;
	}

	public boolean isAnimating() {
		return animating;
	}

	public boolean isShown() {
		return shown;
	}

	abstract protected r createContent();

	abstract protected void onShowStart(Transition transition);

	abstract protected void onHideStart(Transition transition);

	abstract protected void onShown();

	abstract protected void onHidden();
}
