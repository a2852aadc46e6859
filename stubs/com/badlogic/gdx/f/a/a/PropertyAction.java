// Stand-in for libGDX MoveToAction, MoveByAction, SizeByAction, ScaleToAction, ScaleByAction, RotateByAction, AlphaAction and ColorAction: one actor property tweened to a value or by an amount. Not libGDX's code.
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.RelativeTemporalAction;

final class PropertyAction extends RelativeTemporalAction {
	enum Property {
		POSITION, SIZE, SCALE, ROTATION, ALPHA, COLOR
	}

	private final Property property;
	/** By-actions add their share each update, so they combine with other changes to the same property. */
	private final boolean relative;
	private final float[] target;
	private float[] start;

	PropertyAction(Property property, boolean relative, float duration, Interpolation interpolation, float... target) {
		super(duration, interpolation);
		this.property = property;
		this.relative = relative;
		this.target = target;
	}

	@Override
	protected void d() {
		start = read(a);
	}

	@Override
	protected void c(float percentDelta) {
		float[] values = relative ? read(a) : new float[target.length];
		for (int n = 0; n < target.length; n++)
			values[n] = relative ? values[n] + target[n] * percentDelta : start[n] + (target[n] - start[n]) * percent;
		write(a, values);
	}

	private float[] read(Actor actor) {
		Color color = actor.x();
		switch (property) {
		case POSITION:
			return new float[] { actor.k(), actor.l() };
		case SIZE:
			return new float[] { actor.m(), actor.n() };
		case SCALE:
			return new float[] { actor.u(), actor.v() };
		case ROTATION:
			return new float[] { actor.w() };
		case ALPHA:
			return new float[] { color.a };
		default:
			return new float[] { color.r, color.g, color.b, color.a };
		}
	}

	private void write(Actor actor, float[] v) {
		Color color = actor.x();
		switch (property) {
		case POSITION:
			actor.a(v[0], v[1]);
			break;
		case SIZE:
			actor.c(v[0], v[1]);
			break;
		case SCALE:
			actor.setScale(v[0], v[1]);
			break;
		case ROTATION:
			actor.h(v[0]);
			break;
		case ALPHA:
			color.a = v[0];
			break;
		default:
			color.set(v[0], v[1], v[2], v[3]);
		}
	}
}
