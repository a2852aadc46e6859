/*
 * Receives only whole seconds as an int, so implementers never see fractional time.
 */
package com.fennorio.rockninja.levels;

/** Told by {@link CountdownTimer} of the whole seconds left. */
public interface TimeListener {

	void onTick(int secondsLeft);

}
