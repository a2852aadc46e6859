// Stand-in for libGDX ArrayMap: a map that keeps its keys in insertion order. Not libGDX's code.
package com.badlogic.gdx.utils;

import java.util.LinkedHashMap;

public class ArrayMap<K, V> {
	private final LinkedHashMap<K, V> map = new LinkedHashMap<K, V>();

	/** put */
	public void put(K key, V value) {
		map.put(key, value);
	}

	/** get */
	public V get(K key) {
		return map.get(key);
	}

	/** clear */
	public void clear() {
		map.clear();
	}

	/** putAll */
	public void putAll(ArrayMap<K, V> other) {
		map.putAll(other.map);
	}

	/** values */
	public Iterable<V> values() {
		return map.values();
	}
}
