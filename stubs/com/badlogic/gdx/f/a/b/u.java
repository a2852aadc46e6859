// Stand-in for libGDX CheckBox: a button holding a box image and a label; the box shows the checked state. Not libGDX's code.
package com.badlogic.gdx.f.a.b;

public class u extends a {
	private f style;
	private final g image;
	private final h label;

	public u(String text, f style) {
		super(style);
		image = new g(style.l);
		label = new h(text, new i(style.i, style.j));
		d(image);
		d(label);
		c(M(), N());
	}

	/** setStyle: takes only a CheckBoxStyle */
	@Override
	public void a(b style) {
		if (!(style instanceof f))
			throw new IllegalArgumentException("style must be a CheckBoxStyle.");
		super.a(style);
		this.style = (f) style;
	}

	/** getLabel */
	public h aa() {
		return label;
	}

	@Override
	public void a(com.badlogic.gdx.graphics.g2d.c batch, float parentAlpha) {
		com.badlogic.gdx.f.a.c.g box = null;
		if (c_())
			box = a_() && style.n != null ? style.n : style.o;
		if (box == null) {
			if (a_() && style.k != null)
				box = style.k;
			else if (K() && style.m != null && !c_())
				box = style.m;
			else
				box = style.l;
		}
		image.a(box);
		super.a(batch, parentAlpha);
	}
}
