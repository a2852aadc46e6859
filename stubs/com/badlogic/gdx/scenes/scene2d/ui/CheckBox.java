// Stand-in for libGDX CheckBox: a button holding a box image and a label; the box shows the checked state. Not libGDX's code.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.f.a.b.h;
import com.badlogic.gdx.f.a.b.g;

import com.badlogic.gdx.f.a.b.a;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox.CheckBoxStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class CheckBox extends a {
	public static class CheckBoxStyle extends ButtonStyle {
		public BitmapFont i;
		public Color j;
		public Drawable k, l, m, n, o;
	}

	private CheckBoxStyle style;
	private final g image;
	private final h label;

	public CheckBox(String text, CheckBoxStyle style) {
		super(style);
		image = new g(style.l);
		label = new h(text, new LabelStyle(style.i, style.j));
		d(image);
		d(label);
		c(M(), N());
	}

	/** setStyle: takes only a CheckBoxStyle */
	@Override
	public void a(ButtonStyle style) {
		if (!(style instanceof CheckBoxStyle))
			throw new IllegalArgumentException("style must be a CheckBoxStyle.");
		super.a(style);
		this.style = (CheckBoxStyle) style;
	}

	/** getLabel */
	public h aa() {
		return label;
	}

	@Override
	public void a(Batch batch, float parentAlpha) {
		Drawable box = null;
		if (c_())
			box = a_() && style.n != null ? style.n : style.o;
		if (box == null) {
			if (a_() && style.k != null)
				box = style.k;
			else if (K() && style.m != null && !c_())
				box = style.m;
			else
				box = style.l;
		}
		image.a(box);
		super.a(batch, parentAlpha);
	}
}
