// Stand-in for libGDX Circle: x, y, radius. Not libGDX's code.
package com.badlogic.gdx.math;

public class Circle {
	public float x, y, radius;

	public Circle() {
	}

	public Circle(float x, float y, float radius) {
		this.x = x;
		this.y = y;
		this.radius = radius;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setRadius(float radius) {
		this.radius = radius;
	}
}
