// Stand-in for libGDX Intersector: overlap tests of rectangles and circles. Not libGDX's code.
package com.badlogic.gdx.math;

public class Intersector {
	public static boolean overlaps(Rectangle r1, Rectangle r2) {
		return r1.overlaps(r2);
	}

	public static boolean overlaps(Circle c1, Circle c2) {
		float dx = c1.a - c2.a, dy = c1.b - c2.b, r = c1.c + c2.c;
		return dx * dx + dy * dy < r * r;
	}

	public static boolean overlaps(Circle circle, Rectangle r) {
		float cx = Math.max(r.c, Math.min(circle.a, r.c + r.e));
		float cy = Math.max(r.d, Math.min(circle.b, r.d + r.f));
		float dx = circle.a - cx, dy = circle.b - cy;
		return dx * dx + dy * dy < circle.c * circle.c;
	}
}
