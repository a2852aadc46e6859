// Stand-in for libGDX ClickListener under its real name: clicked(InputEvent, x, y). Not libGDX's code.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class ClickListener extends com.badlogic.gdx.f.a.c.e {
	@Override
	public void b(f event, float x, float y) {
		b((InputEvent) event, x, y);
	}

	/** clicked */
	public void b(InputEvent event, float x, float y) {
	}
}
