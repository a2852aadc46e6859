// Stand-in for libGDX Label.LabelStyle: the font (a) and font colour (b). Not libGDX's code.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class i {
	public BitmapFont a;
	public Color b;

	public i() {
	}

	public i(BitmapFont font, Color fontColor) {
		a = font;
		b = fontColor;
	}
}
