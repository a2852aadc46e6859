/*
 * Holds one small daruma icon per colour passed to setTargets, each built at the asset UI scale,
 * at X, which FloatingDaruma also uses.
 */
package com.fennorio.rockninja.actors;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Array;
import com.fennorio.rockninja.GameAssets;

/**
 * The HUD row of small darumas: the colours of the current combo, or the darumas collected in a
 * level.
 */
public class RockWidget extends Group {
    static final float X = 340f;
    private final GameAssets assets;

    public RockWidget(GameAssets assets) {
        this.assets = assets;
        b(X);
        a(Touchable.disabled);
    }

    /**
     * Calls f() and then adds one icon per colour, advancing x by the icon's m() plus 4: icons
     * whose m() is 20 go at 0, 24 and 48.
     */
    public void setTargets(Array<DarumaColor> colors) {
        f();
        float x = 0;
        for (DarumaColor color : colors) {
            com.badlogic.gdx.f.a.b.g icon = new com.badlogic.gdx.f.a.b.g(assets.getDarumaSmall(color));
            icon.c(icon.m() / assets.getUiScale(), icon.n() / assets.getUiScale());
            icon.a(x, 0);
            b(icon);
            x += icon.m() + 4f;
        }
    }

    public void setTopY(float y) {
        c(y);
    }
}
