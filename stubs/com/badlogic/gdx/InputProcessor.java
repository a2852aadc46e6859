// Stand-in for libGDX InputProcessor: what the backend hands touches and keys to. Not libGDX's code.
package com.badlogic.gdx;

public interface InputProcessor {
	/** keyDown */
	boolean keyDown(int keycode);

	/** keyUp */
	boolean keyUp(int keycode);

	/** keyTyped */
	boolean keyTyped(char character);

	/** touchDown */
	boolean touchDown(int screenX, int screenY, int pointer, int button);

	/** touchUp */
	boolean touchUp(int screenX, int screenY, int pointer, int button);

	/** touchDragged */
	boolean touchDragged(int screenX, int screenY, int pointer);

	/** mouseMoved */
	boolean mouseMoved(int screenX, int screenY);

	/** scrolled */
	boolean scrolled(int amount);
}
