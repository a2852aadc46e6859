// Stand-in for libGDX Viewport: a world size shown in a screen rectangle (centred on the screen), and the mapping of touches to world coordinates. Not libGDX's code.
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector2;

/**
 * a(float)/b(float) set the world width/height; a(int)/b(int) set the size in screen pixels (ScalingViewport sets those
 * with Math.round(..)); when no screen size is set, the whole screen is used.
 */
public abstract class Viewport {
	private float worldWidth, worldHeight;
	private int setWidth, setHeight, screenX, screenY, screenWidth, screenHeight, fullHeight;
	private Camera camera;

	public void update(int screenWidth, int screenHeight, boolean centerCamera) {
		this.screenWidth = setWidth > 0 ? setWidth : screenWidth;
		this.screenHeight = setHeight > 0 ? setHeight : screenHeight;
		screenX = (screenWidth - this.screenWidth) / 2;
		screenY = (screenHeight - this.screenHeight) / 2;
		fullHeight = screenHeight;
		// centerCamera is ignored and the camera is neither moved nor updated here, while libGDX's
		// Viewport centres it on the world when asked and calls camera.update().
		if (camera != null) {
			camera.viewportWidth = worldWidth;
			camera.viewportHeight = worldHeight;
		}
	}

	/** update: goes through the overridable update(..) */
	public void a(int screenWidth, int screenHeight, boolean centerCamera) {
		update(screenWidth, screenHeight, centerCamera);
	}

	/** setWorldWidth / setWorldHeight */
	public void a(float worldWidth) {
		this.worldWidth = worldWidth;
	}

	public void b(float worldHeight) {
		this.worldHeight = worldHeight;
	}

	/** set the width / height in screen pixels */
	public void a(int screenWidth) {
		setWidth = screenWidth;
	}

	public void b(int screenHeight) {
		setHeight = screenHeight;
	}

	/** getWorldWidth / getWorldHeight */
	public float b() {
		return worldWidth;
	}

	public float c() {
		return worldHeight;
	}

	public void setCamera(Camera camera) {
		this.camera = camera;
	}

	/** Turns a screen point (y down from the top, as touches come) into world coordinates (y up), in place. */
	public Vector2 unproject(Vector2 screen) {
		if (screenWidth <= 0 || screenHeight <= 0)
			return screen;
		float x = (screen.x - screenX) * worldWidth / screenWidth;
		float y = (fullHeight - screen.y - screenY) * worldHeight / screenHeight;
		return screen.set(x, y);
	}
}
