// Stand-in for libGDX MathUtils: random numbers from one shared java.util.Random, and floor. Not libGDX's code.
package com.badlogic.gdx.math;

import java.util.Random;

public class MathUtils {
	public static final Random random = new Random();

	/** random float in [0, 1) */
	public static float random() {
		return random.nextFloat();
	}

	/** random int in [0, range] */
	public static int random(int range) {
		return random.nextInt(range + 1);
	}

	/** random float in [start, end) */
	public static float random(float start, float end) {
		return start + random.nextFloat() * (end - start);
	}

	/** random int in [start, end] */
	public static int random(int start, int end) {
		return start + random.nextInt(end - start + 1);
	}

	public static int floor(float value) {
		return (int) Math.floor(value);
	}

	/** For values >= 0 */
	public static int floorPositive(float value) {
		return (int) value;
	}
}
