// Stand-in for libGDX InputMultiplexer: hands each event to its processors in order until one handles it. Not libGDX's code.
package com.badlogic.gdx;

import java.util.ArrayList;
import java.util.List;

public class InputMultiplexer implements InputProcessor {
	private final List<InputProcessor> processors = new ArrayList<InputProcessor>();

	public InputMultiplexer(InputProcessor... processors) {
		for (InputProcessor each : processors)
			this.processors.add(each);
	}

	public void addProcessor(InputProcessor processor) {
		processors.add(processor);
	}

	private InputProcessor[] snapshot() {
		return processors.toArray(new InputProcessor[0]);
	}

	public boolean keyDown(int keycode) {
		for (InputProcessor each : snapshot())
			if (each.keyDown(keycode))
				return true;
		return false;
	}

	public boolean keyUp(int keycode) {
		for (InputProcessor each : snapshot())
			if (each.keyUp(keycode))
				return true;
		return false;
	}

	public boolean keyTyped(char character) {
		for (InputProcessor each : snapshot())
			if (each.keyTyped(character))
				return true;
		return false;
	}

	public boolean touchDown(int x, int y, int pointer, int button) {
		for (InputProcessor each : snapshot())
			if (each.touchDown(x, y, pointer, button))
				return true;
		return false;
	}

	public boolean touchUp(int x, int y, int pointer, int button) {
		for (InputProcessor each : snapshot())
			if (each.touchUp(x, y, pointer, button))
				return true;
		return false;
	}

	public boolean touchDragged(int x, int y, int pointer) {
		for (InputProcessor each : snapshot())
			if (each.touchDragged(x, y, pointer))
				return true;
		return false;
	}

	public boolean mouseMoved(int x, int y) {
		for (InputProcessor each : snapshot())
			if (each.mouseMoved(x, y))
				return true;
		return false;
	}

	public boolean scrolled(int amount) {
		for (InputProcessor each : snapshot())
			if (each.scrolled(amount))
				return true;
		return false;
	}
}
