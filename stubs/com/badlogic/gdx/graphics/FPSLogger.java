// Stand-in for libGDX FPSLogger: the game only constructs it. Not libGDX's code.
package com.badlogic.gdx.graphics;

/**
 * No log method, unlike libGDX.
 */
public class FPSLogger {
}
