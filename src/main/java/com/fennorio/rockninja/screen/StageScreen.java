package com.fennorio.rockninja.screen;

import com.badlogic.gdx.f.a.b.r;
import com.fennorio.rockninja.GameStage;

/**
 * Screen whose content is the dialog from createShowAction. All four lifecycle hooks are left empty,
 * so subclasses override only what they need.
 */
public abstract class StageScreen extends TransitionScreen {

	public StageScreen(GameStage stage, Updatable updatable, boolean keepContent, Transition showTransition, Transition hideTransition) {
		super(stage, updatable, keepContent, showTransition, hideTransition);
	}

	@Override
	protected void onShown() {

	}

	@Override
	protected void onHidden() {

	}

	@Override
	protected void onShowStart(Transition transition) {
	}

	@Override
	protected void onHideStart(Transition transition) {
	}

	@Override
	protected r createContent() {
		return createShowAction();
	}

	protected abstract PopupDialog createShowAction();

}
