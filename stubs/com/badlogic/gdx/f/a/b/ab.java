// Stand-in for libGDX Window.WindowStyle: the title font (a) and colour (b) and the background (c). Not libGDX's code.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.c.g;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class ab {
	public BitmapFont a;
	public Color b;
	public g c;

	public ab(BitmapFont titleFont, Color titleFontColor, g background) {
		a = titleFont;
		b = titleFontColor;
		c = background;
	}
}
