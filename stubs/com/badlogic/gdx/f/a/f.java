// Stand-in for libGDX InputEvent: a touch, key or scroll event with its stage coordinates. Not libGDX's code.
package com.badlogic.gdx.f.a;

import com.badlogic.gdx.scenes.scene2d.Event;

public class f extends Event {
	public enum Type {
		touchDown, touchUp, touchDragged, mouseMoved, keyDown, keyUp, keyTyped, scrolled
	}

	/**
	 * Public fields, where libGDX's InputEvent has getters and setters.
	 */
	public Type type;
	public float stageX, stageY;
	public int pointer, button, keyCode, scrollAmount;
	public char character;
}
