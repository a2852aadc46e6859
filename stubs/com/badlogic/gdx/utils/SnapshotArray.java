// Stand-in for libGDX SnapshotArray: an Array whose begin() hands out a copy that stays valid while the array changes. Not libGDX's code.
package com.badlogic.gdx.utils;

import java.util.Arrays;

public class SnapshotArray<T> extends Array<T> {
	@SuppressWarnings("unchecked")
	public T[] begin() {
		return (T[]) Arrays.copyOf(items, size);
	}

	/**
	 * Does nothing, as each begin() here makes its own copy; libGDX shares one snapshot until
	 * end().
	 */
	public void end() {
	}
}
