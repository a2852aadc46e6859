/*
 * Implemented by whatever must react when a countdown ends; the single call carries no data.
 */
package com.fennorio.rockninja.levels;

/** Told by {@link CountdownAction} once its time has run out. */
public interface ExpiryListener {

	void onExpired();

}
