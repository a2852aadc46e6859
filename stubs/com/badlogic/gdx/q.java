// Stand-in for libGDX InputProcessor: what the backend hands touches and keys to. Not libGDX's code.
package com.badlogic.gdx;

public interface q {
	/** keyDown */
	boolean a(int keycode);

	/** keyUp */
	boolean b(int keycode);

	/** keyTyped */
	boolean a(char character);

	/** touchDown */
	boolean a(int screenX, int screenY, int pointer, int button);

	/** touchUp */
	boolean b(int screenX, int screenY, int pointer, int button);

	/** touchDragged */
	boolean a(int screenX, int screenY, int pointer);

	/** mouseMoved */
	boolean a(int screenX, int screenY);

	/** scrolled */
	boolean c(int amount);
}
