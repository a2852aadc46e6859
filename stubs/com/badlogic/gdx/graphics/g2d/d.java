// Stand-in for libGDX BitmapFont under its short name (what font loaders create). Not libGDX's code.
package com.badlogic.gdx.graphics.g2d;

public class d extends BitmapFont {
	public d(e data, aj[] regions, boolean integer) {
		super(data, regions, integer);
	}

	public d(e data, aj region, boolean integer) {
		super(data, region, integer);
	}
}
