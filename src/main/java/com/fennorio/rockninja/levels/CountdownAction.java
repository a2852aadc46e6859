/*
 * Subtracts each delta passed to addHorizontal from a seconds budget and calls the listener once
 * time falls below zero.
 */
package com.fennorio.rockninja.levels;

import com.fennorio.rockninja.Accumulator;

public class CountdownAction extends Accumulator {

	private float timeLeft;
	private ExpiryListener listener;

	public CountdownAction(int seconds, ExpiryListener listener) {
		this.timeLeft = seconds;
		this.listener = listener;
	}

	@Override
	public void addHorizontal(float delta) {
		super.addHorizontal(delta);

		this.timeLeft -= delta;
		// Strictly below zero, and it fires again on each later call.
		if (this.timeLeft < 0) {
			listener.onExpired();
		}
	}

	public void reset(int seconds, ExpiryListener listener) {
		this.timeLeft = seconds;
		this.listener = listener;
	}

}
