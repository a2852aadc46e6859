// Stand-in for libGDX ObjectMap: a hash map. Not libGDX's code.
package com.badlogic.gdx.utils;

import java.util.HashMap;

public class ObjectMap<K, V> {
	private final HashMap<K, V> map = new HashMap<K, V>();

	/**
	 * A null key is kept here, unlike libGDX's ObjectMap, which rejects it.
	 */
	public V put(K key, V value) {
		return map.put(key, value);
	}

	public V get(K key) {
		return map.get(key);
	}

	public Iterable<V> values() {
		return map.values();
	}
}
