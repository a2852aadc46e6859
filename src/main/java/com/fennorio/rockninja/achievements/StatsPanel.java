/*
 * A PopupDialog built from the close-window image at the asset UI scale with the flag true, then
 * handed the given colour through a.
 */
package com.fennorio.rockninja.achievements;

import com.badlogic.gdx.graphics.Color;

import com.fennorio.rockninja.GameAssets;
import com.fennorio.rockninja.screen.PopupDialog;
import com.fennorio.rockninja.screen.StageScreen;

/** Panel of the prize popup: a dialog in the given colour that closes on a tap. */
class StatsPanel extends PopupDialog {

    StatsPanel(StageScreen screen, GameAssets assets, Color color) {
        super(screen, assets.getCloseWindow(), assets.getUiScale(), true);
        a(color);
    }

}
