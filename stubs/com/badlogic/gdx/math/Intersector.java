// Stand-in for libGDX Intersector: overlap tests of rectangles and circles. Not libGDX's code.
package com.badlogic.gdx.math;

public class Intersector {
	public static boolean overlaps(Rectangle r1, Rectangle r2) {
		return r1.overlaps(r2);
	}

	public static boolean overlaps(Circle c1, Circle c2) {
		float dx = c1.x - c2.x, dy = c1.y - c2.y, r = c1.radius + c2.radius;
		return dx * dx + dy * dy < r * r;
	}

	public static boolean overlaps(Circle circle, Rectangle r) {
		float cx = Math.max(r.x, Math.min(circle.x, r.x + r.width));
		float cy = Math.max(r.y, Math.min(circle.y, r.y + r.height));
		float dx = circle.x - cx, dy = circle.y - cy;
		return dx * dx + dy * dy < circle.radius * circle.radius;
	}
}
