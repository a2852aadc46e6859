// Stand-in for libGDX InputMultiplexer: hands each event to its processors in order until one handles it. Not libGDX's code.
package com.badlogic.gdx;

import java.util.ArrayList;
import java.util.List;

public class p implements q {
	private final List<q> processors = new ArrayList<q>();

	public p(q... processors) {
		for (q each : processors)
			this.processors.add(each);
	}

	/** addProcessor */
	public void a(q processor) {
		processors.add(processor);
	}

	private q[] snapshot() {
		return processors.toArray(new q[0]);
	}

	public boolean a(int keycode) {
		for (q each : snapshot())
			if (each.a(keycode))
				return true;
		return false;
	}

	public boolean b(int keycode) {
		for (q each : snapshot())
			if (each.b(keycode))
				return true;
		return false;
	}

	public boolean a(char character) {
		for (q each : snapshot())
			if (each.a(character))
				return true;
		return false;
	}

	public boolean a(int x, int y, int pointer, int button) {
		for (q each : snapshot())
			if (each.a(x, y, pointer, button))
				return true;
		return false;
	}

	public boolean b(int x, int y, int pointer, int button) {
		for (q each : snapshot())
			if (each.b(x, y, pointer, button))
				return true;
		return false;
	}

	public boolean a(int x, int y, int pointer) {
		for (q each : snapshot())
			if (each.a(x, y, pointer))
				return true;
		return false;
	}

	public boolean a(int x, int y) {
		for (q each : snapshot())
			if (each.a(x, y))
				return true;
		return false;
	}

	public boolean c(int amount) {
		for (q each : snapshot())
			if (each.c(amount))
				return true;
		return false;
	}
}
