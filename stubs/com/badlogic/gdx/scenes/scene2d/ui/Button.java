// Stand-in for libGDX Button under its real name (the same button as f.a.b.a), and Button.ButtonStyle. Not libGDX's code.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class Button extends com.badlogic.gdx.f.a.b.a {
	/** The up (a), down (b) and checked (c) backgrounds. */
	public static class ButtonStyle {
		/**
		 * There are fewer fields here than in libGDX's ButtonStyle, which also has over and
		 * disabled.
		 */
		public Drawable a, b, c;

		public ButtonStyle() {
		}

		public ButtonStyle(Drawable up, Drawable down, Drawable checked) {
			a = up;
			b = down;
			c = checked;
		}
	}

	public Button(ButtonStyle style) {
		super(style);
	}
}
