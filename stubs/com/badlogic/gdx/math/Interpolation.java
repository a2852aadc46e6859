// Stand-in for libGDX Interpolation: apply(alpha) maps 0..1 to 0..1 (each curve ends at exactly 1). Not libGDX's code.
package com.badlogic.gdx.math;

public abstract class Interpolation {
	public static class BounceOut extends Interpolation {
		private final float bounces;

		public BounceOut(float bounces) {
			this.bounces = bounces;
		}

		public float apply(float t) {
			if (t >= 1)
				return 1;
			return 1 - Math.abs((float) Math.cos(t * Math.PI * (bounces - 0.5f))) * (1 - t) * (1 - t);
		}
	}

	private static final float PI = (float) Math.PI;

	public static final Interpolation linear = new Interpolation() {
		public float apply(float t) {
			return t;
		}
	};
	public static final Interpolation fade = new Interpolation() {
		public float apply(float t) {
			// This is smoothstep; libGDX's fade uses the smoother 6t^5 - 15t^4 + 10t^3, clamped to
			// 0..1.
			return t * t * (3 - 2 * t);
		}
	};
	public static final Interpolation sine = new Interpolation() {
		public float apply(float t) {
			return (1 - (float) Math.cos(t * PI)) / 2;
		}
	};
	public static final Interpolation sineIn = new Interpolation() {
		public float apply(float t) {
			return 1 - (float) Math.cos(t * PI / 2);
		}
	};
	public static final Interpolation exp5In = new Interpolation() {
		public float apply(float t) {
			return t <= 0 ? 0 : (float) Math.pow(2, 5 * (t - 1));
		}
	};
	public static final Interpolation elasticOut = new Interpolation() {
		public float apply(float t) {
			return t >= 1 ? 1 : 1 - (float) (Math.pow(2, -10 * t) * Math.cos(t * 6 * Math.PI));
		}
	};
	public static final Interpolation swingOut = new Interpolation() {
		public float apply(float t) {
			t -= 1;
			return t * t * (3 * t + 2) + 1;
		}
	};

	public abstract float apply(float alpha);
}
