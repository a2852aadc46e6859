// Stand-in for libGDX Circle: x, y, radius as the fields a, b, c. Not libGDX's code.
package com.badlogic.gdx.math;

public class Circle {
	public float a, b, c;

	public Circle() {
	}

	public Circle(float x, float y, float radius) {
		a = x;
		b = y;
		c = radius;
	}

	/** setPosition */
	public void setPosition(float x, float y) {
		a = x;
		b = y;
	}

	/** setRadius */
	public void setRadius(float radius) {
		c = radius;
	}
}
