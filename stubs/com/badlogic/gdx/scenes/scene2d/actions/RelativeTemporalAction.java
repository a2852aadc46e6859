// Stand-in for libGDX RelativeTemporalAction: runs over a duration, handing update each frame's share of the (interpolated) progress. Not libGDX's code.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;

public abstract class RelativeTemporalAction extends Action {
	private float duration, time;
	/** The progress so far, from 0 to 1 (through the interpolation). */
	public float percent;
	private Interpolation interpolation;
	private boolean began, complete;

	public RelativeTemporalAction() {
	}

	public RelativeTemporalAction(float duration, Interpolation interpolation) {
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
			percent = interpolation.apply(percent);
		// There is no reverse here. libGDX's TemporalAction can hand update the progress from 1
		// down to 0.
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

	public void setInterpolation(Interpolation interpolation) {
		this.interpolation = interpolation;
	}
}
