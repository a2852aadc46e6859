// Stand-in for libGDX BitmapFont: glyph metrics from its BitmapFontData and a scale; measures text, draws nothing. Not libGDX's code.
package com.badlogic.gdx.graphics.g2d;

public class BitmapFont {
	public static class TextBounds {
		public float width, height;
	}

	private final e data;
	private final aj[] regions;
	private float scaleX = 1, scaleY = 1;

	public BitmapFont(e data, aj[] regions, boolean integer) {
		this.data = data;
		this.regions = regions;
	}

	public BitmapFont(e data, aj region, boolean integer) {
		this(data, new aj[] { region }, integer);
	}

	/** getRegion */
	public aj c() {
		return regions[0];
	}

	/** scale(amount): adds the amount to both scales */
	public void b(float amount) {
		scaleX += amount;
		scaleY += amount;
	}

	public float getLineHeight() {
		return data.lineHeight * scaleY;
	}

	public float getCapHeight() {
		return data.capHeight * scaleY;
	}

	/** Width = the sum of the glyphs' xadvance times the scale (glyphs the font lacks count 0); height = cap height. */
	public TextBounds getBounds(CharSequence text) {
		TextBounds bounds = new TextBounds();
		int width = 0;
		for (int i = 0, n = text.length(); i < n; i++) {
			e.Glyph glyph = data.getGlyph(text.charAt(i));
			if (glyph != null)
				width += glyph.xadvance;
		}
		bounds.width = width * scaleX;
		bounds.height = getCapHeight();
		return bounds;
	}
}
