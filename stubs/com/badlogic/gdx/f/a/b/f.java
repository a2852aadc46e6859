// Stand-in for libGDX CheckBox.CheckBoxStyle: a button style with the label's font (i) and colour (j) and the box drawables on (k), off (l), over (m), on disabled (n), off disabled (o). Not libGDX's code.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.c.g;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class f extends b {
	public BitmapFont i;
	public Color j;
	public g k, l, m, n, o;
}
