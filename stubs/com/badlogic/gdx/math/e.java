// Stand-in for libGDX Interpolation: apply(alpha) maps 0..1 to 0..1 (each curve ends at exactly 1). Not libGDX's code.
package com.badlogic.gdx.math;

public abstract class e {
	private static final float PI = (float) Math.PI;

	public static final e a = new e() { // linear
		public float a(float t) {
			return t;
		}
	};
	public static final e b = new e() { // fade
		public float a(float t) {
			return t * t * (3 - 2 * t);
		}
	};
	public static final e o = new e() { // sine
		public float a(float t) {
			return (1 - (float) Math.cos(t * PI)) / 2;
		}
	};
	public static final e p = new e() { // sineIn
		public float a(float t) {
			return 1 - (float) Math.cos(t * PI / 2);
		}
	};
	public static final e v_2 = new e() { // exp5In
		public float a(float t) {
			return t <= 0 ? 0 : (float) Math.pow(2, 5 * (t - 1));
		}
	};
	public static final e C = new e() { // elasticOut
		public float a(float t) {
			return t >= 1 ? 1 : 1 - (float) (Math.pow(2, -10 * t) * Math.cos(t * 6 * Math.PI));
		}
	};
	public static final e F = new e() { // swingOut: overshoots, then settles
		public float a(float t) {
			t -= 1;
			return t * t * (3 * t + 2) + 1;
		}
	};

	/** apply */
	public abstract float a(float alpha);
}
