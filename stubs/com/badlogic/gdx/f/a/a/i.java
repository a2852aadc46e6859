// Stand-in for libGDX TemporalAction: runs over a duration, handing update(percent) the interpolated share of time passed. Not libGDX's code.
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.math.e;

public abstract class i extends com.badlogic.gdx.f.a.a_2 {
	private float duration, time;
	private e interpolation;
	private boolean began, complete;

	public i() {
	}

	i(float duration, e interpolation) {
		this.duration = duration;
		this.interpolation = interpolation;
	}

	@Override
	public boolean a(float delta) {
		if (complete)
			return true;
		if (!began) {
			d();
			began = true;
		}
		time += delta;
		complete = time >= duration;
		float percent = complete ? 1 : time / duration;
		if (interpolation != null)
			percent = interpolation.a(percent);
		c(percent);
		if (complete)
			e();
		return complete;
	}

	/** begin: called on the first act */
	protected void d() {
	}

	/** update: percent runs from 0 to 1 (through the interpolation) */
	protected abstract void c(float percent);

	/** end: called after the last update */
	protected void e() {
	}

	@Override
	public void restart() {
		time = 0;
		began = false;
		complete = false;
	}

	public void setDuration(float duration) {
		this.duration = duration;
	}

	public void setInterpolation(e interpolation) {
		this.interpolation = interpolation;
	}
}
