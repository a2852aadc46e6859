// Stand-in for libGDX Label under its real name (the same as f.a.b.h), and Label.LabelStyle. Not libGDX's code.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class Label extends com.badlogic.gdx.f.a.b.h {
	/** The font (a) and font colour (b). */
	public static class LabelStyle {
		/**
		 * There is no background field here, unlike libGDX's LabelStyle.
		 */
		public BitmapFont a;
		public Color b;

		public LabelStyle() {
		}

		public LabelStyle(BitmapFont font, Color fontColor) {
			a = font;
			b = fontColor;
		}
	}

	public Label(CharSequence text, LabelStyle style) {
		super(text, style);
	}
}
