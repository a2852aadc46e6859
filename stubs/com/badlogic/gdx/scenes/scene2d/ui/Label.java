// Stand-in for libGDX Label and Label.LabelStyle under their real names (the same as f.a.b.h and f.a.b.i). Not libGDX's code.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class Label extends com.badlogic.gdx.f.a.b.h {
	public static class LabelStyle extends com.badlogic.gdx.f.a.b.i {
		public LabelStyle(BitmapFont font, Color fontColor) {
			super(font, fontColor);
		}
	}

	public Label(CharSequence text, com.badlogic.gdx.f.a.b.i style) {
		super(text, style);
	}
}
