// Stand-in for libGDX Slider.SliderStyle: the background (a) and knob (b). Not libGDX's code.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.c.g;

public class q {
	public g a, b;

	public q(g background, g knob) {
		a = background;
		b = knob;
	}
}
