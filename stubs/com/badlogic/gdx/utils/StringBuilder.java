// Stand-in for libGDX's StringBuilder: a CharSequence buffer with the calls the game makes. Not libGDX's code.
package com.badlogic.gdx.utils;

public class StringBuilder implements CharSequence {
	private final java.lang.StringBuilder chars;

	public StringBuilder() {
		chars = new java.lang.StringBuilder();
	}

	public StringBuilder(int capacity) {
		chars = new java.lang.StringBuilder(capacity);
	}

	/** The width given to the constructor */
	public int b() {
		return chars.capacity();
	}

	public void setLength(int length) {
		chars.setLength(length);
	}

	public StringBuilder append(long value) {
		chars.append(value);
		return this;
	}

	public StringBuilder append(char value) {
		chars.append(value);
		return this;
	}

	public StringBuilder append(int value) {
		chars.append(value);
		return this;
	}

	public StringBuilder reverse() {
		chars.reverse();
		return this;
	}

	public int length() {
		return chars.length();
	}

	public char charAt(int index) {
		return chars.charAt(index);
	}

	public CharSequence subSequence(int start, int end) {
		return chars.subSequence(start, end);
	}

	@Override
	public String toString() {
		return chars.toString();
	}
}
