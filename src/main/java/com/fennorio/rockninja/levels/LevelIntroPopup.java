/*
 * Builds the popup shown before a level starts: a title, and for early yellow-pack levels a
 * survival goal and a hint about collecting yellow darumas. It is a StageScreen that fades in over
 * half a second and leaves with the fast fade, and createShowAction assembles the dialog from the
 * skin's fonts, its close-window drawable and a shaded black backdrop.
 */
package com.fennorio.rockninja.levels;

import com.badlogic.gdx.f.a.b.h;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

import com.fennorio.rockninja.GameAssets;
import com.fennorio.rockninja.GameStage;
import com.fennorio.rockninja.Skin;
import com.fennorio.rockninja.screen.PopupDialog;
import com.fennorio.rockninja.screen.StageScreen;
import com.fennorio.rockninja.screen.Transition;
import com.fennorio.rockninja.screen.TransitionType;
import com.fennorio.rockninja.screen.Updatable;

public class LevelIntroPopup extends StageScreen {

	private final GameAssets skin;
	private final LevelRef packInfo;
	private final String title;
	private final int seconds;

	public LevelIntroPopup(GameStage stage, Updatable callback, GameAssets skin, LevelRef packInfo, String title, int seconds) {
		super(stage, callback, false, new Transition(TransitionType.FADE, 0.5f, null), Transition.FADE_FAST);
		this.skin = skin;
		this.packInfo = packInfo;
		this.title = title;
		this.seconds = seconds;
	}

	@Override
	protected PopupDialog createShowAction() {
		LabelStyle labelStyle = new LabelStyle(skin.getFontElegant(), Color.WHITE);
		LabelStyle informationLabelStyle = new LabelStyle(skin.getFontSmallGrob(), Color.YELLOW);

		h titleLabel = new h(title, labelStyle);

		// The goal text uses the constructor's seconds, so 60 gives "Survive for 60 seconds"; the
		// labels are built even when hints stay hidden.
		String page1string = "Survive for " + seconds + " seconds";
		h page1Label = new h(page1string, labelStyle);

		String page2string1 = "Collect Yellow Darumas";
		h page2Label1 = new h(page2string1, informationLabelStyle);

		String page22string1 = "to unlock new Levels!";
		h page2Label2 = new h(page22string1, informationLabelStyle);

		// the hints are only shown on the first levels of the yellow pack
		boolean showHints = packInfo.getPack() == PackType.YELLOW_PACK && packInfo.getLevel() <= 5;

		PopupDialog showAction = new PopupDialog(this, skin.getCloseWindow(), skin.getUiScale(), true);
		showAction.d(titleLabel);
		if (showHints) {
			showAction.S();
			showAction.d(page1Label).d(20.0f);
			showAction.S();
			showAction.d(page2Label1).d(10.0f);
			showAction.S();
			showAction.d(page2Label2);

			// The hint layout takes the larger 360 by 220 size, while the title-only layout uses
			// 230 by 100.
			showAction.c(360.0f, 220.0f);
		} else {
			showAction.c(230.0f, 100.0f);
		}

		// Both branches get the same SHADE_COLOR overlay, added after the size is set.
		showAction.a(skin.getBlackOverlay(Skin.SHADE_COLOR));

		return showAction;
	}
}
