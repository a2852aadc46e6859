// Stand-in for libGDX RelativeTemporalAction: runs over a duration, handing update each frame's share of the (interpolated) progress. Not libGDX's code.
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.math.e;

public abstract class i extends com.badlogic.gdx.f.a.a_2 {
	private float duration, time;
	/** The progress so far, from 0 to 1 (through the interpolation). */
	float percent;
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
		float last = percent;
		percent = complete ? 1 : time / duration;
		if (interpolation != null)
			percent = interpolation.a(percent);
		c(percent - last);
		if (complete)
			e();
		return complete;
	}

	/** begin: called on the first act */
	protected void d() {
	}

	/** update: the progress made since the last update; all updates add up to 1 */
	protected abstract void c(float percentDelta);

	/** end: called after the last update */
	protected void e() {
	}

	@Override
	public void restart() {
		time = 0;
		percent = 0;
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
