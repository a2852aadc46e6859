// Stand-in for libGDX Button: a table that a click toggles checked (unless disabled), firing a ChangeEvent; its background follows its state. Not libGDX's code.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class a extends r {
	private ButtonStyle style;
	private boolean checked, disabled;
	private final com.badlogic.gdx.f.a.c.e clickListener = new com.badlogic.gdx.f.a.c.e() {
		@Override
		public void b(f event, float x, float y) {
			if (!disabled)
				H();
		}
	};

	public a(Drawable up) {
		this(new ButtonStyle(up, null, null));
	}

	public a(Drawable up, Drawable down) {
		this(new ButtonStyle(up, down, null));
	}

	public a(ButtonStyle style) {
		a(Touchable.enabled);
		a(clickListener);
		a(style);
		c(M(), N());
	}

	/** setStyle: the up background (else down, else checked) is shown */
	public void a(ButtonStyle style) {
		this.style = style;
		a(up());
	}

	private Drawable up() {
		return style.a != null ? style.a : style.b != null ? style.b : style.c;
	}

	/** setChecked: fires a ChangeEvent when the state changes */
	public void d(boolean checked) {
		if (this.checked == checked)
			return;
		this.checked = checked;
		// Keeps the new state even if the event is cancelled, whereas libGDX's Button reverts a
		// cancelled change.
		fire(new ChangeEvent());
	}

	/** toggle */
	public void H() {
		d(!checked);
	}

	/** isChecked */
	public boolean a_() {
		return checked;
	}

	/** setDisabled, isDisabled */
	public void e(boolean disabled) {
		this.disabled = disabled;
	}

	public boolean c_() {
		return disabled;
	}

	/** isOver: a touch that went down on the button is held over it */
	public boolean K() {
		return clickListener.isOver();
	}

	@Override
	public void a(Batch batch, float parentAlpha) {
		Drawable background = null;
		// Only up, down and checked backgrounds are used; libGDX also shows over and disabled
		// ones.
		if (K() && !disabled)
			background = style.b;
		else if (checked)
			background = style.c;
		a(background != null ? background : up());
		super.a(batch, parentAlpha);
	}
}
