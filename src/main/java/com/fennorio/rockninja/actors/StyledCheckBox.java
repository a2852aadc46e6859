/*
 * A check box that keeps its own image, built from the style's l drawable, and on each draw picks
 * that image's drawable from the stored CheckBoxStyle before the superclass draws.
 */
package com.fennorio.rockninja.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox.CheckBoxStyle;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class StyledCheckBox extends CheckBox {

    private CheckBoxStyle style;
    private com.badlogic.gdx.f.a.b.g checkImage;

    public StyledCheckBox(String text, CheckBoxStyle style, float scale) {
        super(text, style);
        C();
        com.badlogic.gdx.f.a.b.h table = aa();
        d(table).g(5);

        checkImage = new com.badlogic.gdx.f.a.b.g(style.l);
        // The image's m() and n() are divided by scale, so a scale of 2 halves both.
        d(checkImage).a(checkImage.m() / scale, checkImage.n() / scale);

        table.d(8);
        c(M(), N());
    }

    @Override
    public void a(ButtonStyle style) {
        // Only a CheckBoxStyle is stored, since the draw override reads its k, l, m, n and o
        // fields; anything else throws before the superclass sees it.
        if (!(style instanceof CheckBoxStyle)) {
            throw new IllegalArgumentException("style must be a CheckBoxStyle.");
        }

        super.a(style);
        this.style = (CheckBoxStyle) style;
    }

    @Override
    public void a(Batch batch, float parentAlpha) {
        Drawable r = null;
        // When c_() holds, n is used if a_() holds and n is set, otherwise o; if that leaves null,
        // or c_() is false, then k, then m (only when K() holds and c_() does not), and finally l
        // are tried.
        if (c_()) {
            if (a_() && this.style.n != null) {
                r = this.style.n;
            } else {
                r = this.style.o;
            }
        }

        if (r == null) {
            if (a_() && this.style.k != null) {
                r = this.style.k;
            } else if (K() && this.style.m != null && !c_()) {
                r = this.style.m;
            } else {
                r = this.style.l;
            }
        }
        checkImage.a(r);
        super.a(batch, parentAlpha);
    }

}
