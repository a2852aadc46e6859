/*
 * Ignores keys, mouse movement and scrolling, but claims every touch event from a second or later
 * finger (pointer above 0). Placed first in a libGDX InputMultiplexer, it stops those touches from
 * reaching later processors and lets the first finger through.
 */
package com.fennorio.rockninja.control;

import com.badlogic.gdx.InputProcessor;

public class NullInputListener implements InputProcessor {

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // The same pointer > 0 test in touchDown, touchUp and touchDragged swallows a second
        // finger's whole down, drag and up sequence consistently.
        return pointer > 0;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return pointer > 0;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return pointer > 0;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(int amount) {
        return false;
    }
}
