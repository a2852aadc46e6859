// Stand-in for libGDX Camera: only the viewport size a Viewport gives it. Not libGDX's code.
package com.badlogic.gdx.graphics;

public abstract class Camera {
	public float viewportWidth, viewportHeight;
}
