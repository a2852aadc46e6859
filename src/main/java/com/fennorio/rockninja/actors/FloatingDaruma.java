/*
 * Divides m() and n() by the UI scale and places the doll at RockWidget.X and the given y, the
 * same x that the HUD row uses.
 */
package com.fennorio.rockninja.actors;

import com.fennorio.rockninja.GameAssets;

/**
 * A small daruma shown beside the combo row at height y; its owner floats it away.
 */
public class FloatingDaruma extends com.badlogic.gdx.f.a.b.g {
    public FloatingDaruma(DarumaColor color, GameAssets assets, float y) {
        super(assets.getDarumaSmall(color));
        c(m() / assets.getUiScale(), n() / assets.getUiScale());
        a(RockWidget.X, y);
    }
}
