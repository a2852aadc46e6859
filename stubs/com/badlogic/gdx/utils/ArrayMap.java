// Stand-in for libGDX ArrayMap: a map that keeps its keys in insertion order. Not libGDX's code.
package com.badlogic.gdx.utils;

import java.util.LinkedHashMap;

public class ArrayMap<K, V> {
	private final LinkedHashMap<K, V> map = new LinkedHashMap<K, V>();

	public void put(K key, V value) {
		map.put(key, value);
	}

	public V get(K key) {
		return map.get(key);
	}

	public void clear() {
		map.clear();
	}

	public void putAll(ArrayMap<K, V> other) {
		map.putAll(other.map);
	}

	public Iterable<V> values() {
		return map.values();
	}
}
