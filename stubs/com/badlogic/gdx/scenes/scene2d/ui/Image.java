// Stand-in for libGDX Image under its real name (the same image as f.a.b.g). Not libGDX's code.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class Image extends com.badlogic.gdx.f.a.b.g {
	public Image(Drawable drawable) {
		super(drawable);
	}
}
