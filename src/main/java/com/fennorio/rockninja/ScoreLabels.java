/*
 * Each call creates a new h with the text "+" and the multiplier, the asset font tint and a Color
 * chosen from the daruma colour.
 */
package com.fennorio.rockninja;

import com.badlogic.gdx.f.a.b.h;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

import com.fennorio.rockninja.actors.DarumaColor;

/**
 * Builds the "+n" label shown at each rock that a combo destroys, in the colour of the combo's
 * daruma.
 */
public class ScoreLabels {

    public static h create(DarumaColor color, int multiplier, GameAssets assets) {
        return new h("+" + multiplier, new LabelStyle(assets.getFontTint(), colorOf(color)));
    }

    private static Color colorOf(DarumaColor color) {
        switch (color) {
            case RED:
                return new Color(1f, 0.2f, 0.2f, 1f);
            case BLUE:
                return new Color(0.3f, 0.55f, 1f, 1f);
            // YELLOW takes this default branch, as would any other constant.
            default:
                return new Color(1f, 0.85f, 0f, 1f);
        }
    }
}
