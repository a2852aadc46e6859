// Stand-in for libGDX Pool: hands out freed objects again, else makes new ones; resets Poolables when freed. Not libGDX's code.
package com.badlogic.gdx.utils;

public abstract class Pool<T> {
	public interface Poolable {
		/** reset */
		void b();
	}

	private final Array<T> free;

	public Pool() {
		this(16);
	}

	public Pool(int initialCapacity) {
		free = new Array<T>();
	}

	/** newObject */
	protected abstract T b();

	public T obtain() {
		return free.size == 0 ? b() : free.removeIndex(free.size - 1);
	}

	/** obtain */
	public T d() {
		return obtain();
	}

	/** free */
	public void a(T object) {
		if (object == null)
			throw new IllegalArgumentException("object cannot be null.");
		free.add(object);
		if (object instanceof Poolable)
			((Poolable) object).b();
	}
}
