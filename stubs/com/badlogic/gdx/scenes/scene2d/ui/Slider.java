// Stand-in for libGDX Slider: a value between min and max in steps, set by touching or dragging along it; a change fires a ChangeEvent. Not libGDX's code.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;

public class Slider extends Widget {
	public static class SliderStyle {
		public Drawable a, b;

		public SliderStyle(Drawable background, Drawable knob) {
			a = background;
			b = knob;
		}
	}

	private final float min, max, step;
	private final boolean vertical;
	private final SliderStyle style;
	private float value;

	public Slider(float min, float max, float step, boolean vertical, SliderStyle style) {
		this.min = min;
		this.max = max;
		// There is no check of min against max or of a positive step here. libGDX's constructor
		// throws on those.
		this.step = step;
		this.vertical = vertical;
		this.style = style;
		value = min;
		c(M(), N());
		a(new InputListener() {
			@Override
			public boolean a(f event, float x, float y, int pointer, int button) {
				moveTo(x, y);
				return true;
			}

			@Override
			public void a(f event, float x, float y, int pointer) {
				moveTo(x, y);
			}
		});
	}

	/** Sets the value for the knob centred at the point. */
	private void moveTo(float x, float y) {
		float knob = vertical ? style.b.f() : style.b.e();
		float length = (vertical ? n() : m()) - knob;
		float at = (vertical ? y : x) - knob / 2;
		float percent = length <= 0 ? 0 : Math.max(0, Math.min(1, at / length));
		j(min + (max - min) * percent);
	}

	/** setValue: clamped and snapped to the step; a change fires a ChangeEvent */
	public void j(float value) {
		value = Math.max(min, Math.min(max, Math.round(value / step) * step));
		if (value == this.value)
			return;
		// The new value is kept even if a listener cancels the event. libGDX's Slider restores the
		// old value then.
		this.value = value;
		fire(new ChangeEvent());
	}

	/** getValue */
	public float C() {
		return value;
	}

	/** 140 along the slider; across it, the larger of knob and background */
	@Override
	public float M() {
		return vertical ? Math.max(style.a.e(), style.b.e()) : 140;
	}

	@Override
	public float N() {
		return vertical ? 140 : Math.max(style.a.f(), style.b.f());
	}
}
