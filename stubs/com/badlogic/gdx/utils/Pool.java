// Stand-in for libGDX Pool: hands out freed objects again, else makes new ones; resets Poolables when freed. Not libGDX's code.
package com.badlogic.gdx.utils;

public abstract class Pool<T> {
	public interface Poolable {
		void reset();
	}

	private final Array<T> free;

	public Pool() {
		this(16);
	}

	public Pool(int initialCapacity) {
		free = new Array<T>();
	}

	protected abstract T newObject();

	public T obtain() {
		return free.size == 0 ? newObject() : free.removeIndex(free.size - 1);
	}

	public void free(T object) {
		if (object == null)
			throw new IllegalArgumentException("object cannot be null.");
		free.add(object);
		if (object instanceof Poolable)
			((Poolable) object).reset();
	}
}
