/*
 * Counts down whole seconds from a start value by adding up frame deltas, and tells each
 * registered listener the remaining seconds whenever at least one full second has built up.
 */
package com.fennorio.rockninja.levels;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

public class CountdownTimer {

	private int secondsLeft;
	private final Array<TimeListener> listeners;

	private float elapsed;

	public CountdownTimer(final int seconds) {
		secondsLeft = seconds;
		listeners = new Array<TimeListener>();
		elapsed = 0f;
	}

	public void tick(final float delta) {
		elapsed += delta;

		if (elapsed >= 1f) {
			// Whole seconds are taken off and the fraction is kept, so an elapsed value of 2.3
			// drops 2 seconds and carries 0.3 forward; the count stops at zero.
			int intelapsed = MathUtils.floor(elapsed);
			secondsLeft -= intelapsed;

			if (secondsLeft < 0) {
				secondsLeft = 0;
			}

			elapsed -= (float) intelapsed;

			for (TimeListener listener : listeners) {
				listener.onTick(secondsLeft);
			}
		}
	}

	public void addListener(TimeListener listener) {
		if (listener != null)
			listeners.add(listener);
	}

}
