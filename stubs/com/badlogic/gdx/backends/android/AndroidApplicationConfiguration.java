// Stand-in for libGDX AndroidApplicationConfiguration: the setting the launcher gives. Not libGDX's code.
package com.badlogic.gdx.backends.android;

/**
 * libGDX's class holds many more settings.
 */
public class AndroidApplicationConfiguration {
	/** Reads the device's accelerometer for Input's accelerometer X. */
	public boolean useAccelerometer = true;
}
