// Stand-in for libGDX Label: a text in a font; its preferred size is the text's size in that font, which it starts with. Not libGDX's code.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

public class h extends Widget {
	private final LabelStyle style;
	private String text = "";

	public h(CharSequence text, LabelStyle style) {
		this.style = style;
		a(text);
		c(M(), N());
	}

	/** setText (a copy, so a reused builder can change afterwards) */
	public void a(CharSequence text) {
		String newText = text == null ? "" : text.toString();
		if (newText.equals(this.text))
			return;
		this.text = newText;
		invalidateHierarchy();
	}

	public String getText() {
		return text;
	}

	/** setAlignment: where the text would sit in the label; no text is drawn here, so it changes nothing */
	public void d(int alignment) {
	}

	/** The widest line. */
	@Override
	public float M() {
		float width = 0;
		for (String line : text.split("\n", -1))
			width = Math.max(width, style.a.getBounds(line).width);
		return width;
	}

	/** One line height per line. */
	@Override
	public float N() {
		return style.a.getLineHeight() * text.split("\n", -1).length;
	}
}
