// Stand-in for libGDX Array: a growable ordered list. Not libGDX's code.
package com.badlogic.gdx.utils;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class Array<T> implements Iterable<T> {
	Object[] items = new Object[16];
	public int size;

	public Array() {
	}

	private void setSize(int n) {
		size = n;
	}

	public void add(T value) {
		if (size == items.length)
			items = Arrays.copyOf(items, size * 2 + 8);
		items[size] = value;
		setSize(size + 1);
	}

	public void addAll(Array<? extends T> other) {
		for (int i = 0, n = other.size; i < n; i++)
			add(other.get(i));
	}

	@SuppressWarnings("unchecked")
	public T get(int index) {
		if (index >= size)
			throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + size);
		return (T) items[index];
	}

	public int indexOf(T value, boolean identity) {
		for (int i = 0; i < size; i++)
			if (identity ? items[i] == value : value == null ? items[i] == null : value.equals(items[i]))
				return i;
		return -1;
	}

	public boolean contains(T value, boolean identity) {
		return indexOf(value, identity) >= 0;
	}

	public T removeIndex(int index) {
		T value = get(index);
		System.arraycopy(items, index + 1, items, index, size - 1 - index);
		items[size - 1] = null;
		setSize(size - 1);
		return value;
	}

	public void clear() {
		Arrays.fill(items, 0, size, null);
		setSize(0);
	}

	@SuppressWarnings("unchecked")
	public void sort(Comparator<? super T> comparator) {
		Arrays.sort((T[]) items, 0, size, comparator);
	}

	public Iterator<T> iterator() {
		// Each call makes a new iterator, so nested loops over one array work in this stub;
		// libGDX's Array hands out cached iterators and throws when they are used nested.
		return new Iterator<T>() {
			int next;

			public boolean hasNext() {
				return next < size;
			}

			public T next() {
				if (next >= size)
					throw new NoSuchElementException();
				return get(next++);
			}

			public void remove() {
				removeIndex(--next);
			}
		};
	}

	@Override
	public String toString() {
		return Arrays.toString(Arrays.copyOf(items, size));
	}
}
