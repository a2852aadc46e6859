// Stand-in for libGDX BitmapFont: glyph metrics from its BitmapFontData and a scale; measures text, draws nothing. Not libGDX's code.
package com.badlogic.gdx.graphics.g2d;

import java.util.Map;
import java.util.LinkedHashMap;
import java.util.HashMap;
import com.badlogic.gdx.files.FileHandle;
public class BitmapFont {
	public static class BitmapFontData {
		public static class Glyph {
			public int id, x, y, width, height, xoffset, yoffset, xadvance, page;
		}

		public float lineHeight, base, capHeight;
		public final Map<Integer, Glyph> glyphs = new HashMap<Integer, Glyph>();
		private final String[] imagePaths;

		/**
		 * The flip flag is ignored; libGDX uses it to negate glyph y offsets and line spacing for
		 * a y-down camera.
		 */
		public BitmapFontData(FileHandle fontFile, boolean flip) {
			Map<Integer, String> pages = new LinkedHashMap<Integer, String>();
			for (String line : fontFile.readString().split("\r?\n")) {
				String[] words = line.trim().split("\\s+", 2);
				Map<String, String> v = values(words.length > 1 ? words[1] : "");
				switch (words[0]) {
				case "common":
					lineHeight = number(v, "lineHeight");
					base = number(v, "base");
					break;
				case "page":
					pages.put((int) number(v, "id"), fontFile.parent().child(v.get("file")).path());
					break;
				case "char":
					Glyph g = new Glyph();
					g.id = (int) number(v, "id");
					g.x = (int) number(v, "x");
					g.y = (int) number(v, "y");
					g.width = (int) number(v, "width");
					g.height = (int) number(v, "height");
					g.xoffset = (int) number(v, "xoffset");
					g.yoffset = (int) number(v, "yoffset");
					g.xadvance = (int) number(v, "xadvance");
					g.page = (int) number(v, "page");
					glyphs.put(g.id, g);
					break;
				// Kerning lines land here and are dropped, so measured widths include no kerning,
				// unlike libGDX.
				default:
				}
			}
			if (lineHeight <= 0)
				throw new RuntimeException("Invalid font file (no common lineHeight): " + fontFile);
			imagePaths = new String[pages.size()];
			for (int i = 0; i < imagePaths.length; i++) {
				imagePaths[i] = pages.get(i);
				if (imagePaths[i] == null)
					throw new RuntimeException("Invalid font file (page ids must be 0.." + (imagePaths.length - 1) + "): " + fontFile);
			}
			Glyph m = glyphs.get((int) 'M');
			capHeight = m != null && m.height > 0 ? m.height : base;
		}

		private static Map<String, String> values(String rest) {
			Map<String, String> v = new HashMap<String, String>();
			java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\w+)=(\"[^\"]*\"|\\S*)").matcher(rest);
			while (m.find()) {
				String value = m.group(2);
				v.put(m.group(1), value.startsWith("\"") ? value.substring(1, value.length() - 1) : value);
			}
			return v;
		}

		private static float number(Map<String, String> v, String key) {
			String value = v.get(key);
			if (value == null || value.isEmpty())
				return 0;
			return Float.parseFloat(value);
		}

		/** getImagePaths */
		public String[] b() {
			return imagePaths;
		}

		/** getImagePath */
		public String a(int index) {
			return imagePaths[index];
		}

		public Glyph getGlyph(char ch) {
			return glyphs.get((int) ch);
		}
	}

	public static class TextBounds {
		public float width, height;
	}

	private final BitmapFontData data;
	private final TextureRegion[] regions;
	private float scaleX = 1, scaleY = 1;

	/**
	 * The integer flag is ignored; libGDX uses it to round glyph positions to whole pixels when
	 * drawing.
	 */
	public BitmapFont(BitmapFontData data, TextureRegion[] regions, boolean integer) {
		this.data = data;
		this.regions = regions;
	}

	public BitmapFont(BitmapFontData data, TextureRegion region, boolean integer) {
		this(data, new TextureRegion[] { region }, integer);
	}

	/** getRegion */
	public TextureRegion c() {
		return regions[0];
	}

	/** scale(amount): adds the amount to both scales */
	public void b(float amount) {
		// Nothing stops a sum of zero here; libGDX throws when a scale would become 0.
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
			BitmapFontData.Glyph glyph = data.getGlyph(text.charAt(i));
			if (glyph != null)
				width += glyph.xadvance;
		}
		bounds.width = width * scaleX;
		bounds.height = getCapHeight();
		return bounds;
	}
}
