// Stand-in for libGDX Texture: an image file whose size is read from its PNG header; no pixels are uploaded. Not libGDX's code.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

public class Texture {
	public enum TextureFilter {
		Nearest, Linear
	}

	private final int width, height;
	Enum<?> minFilter, magFilter;

	/** Reads the width and height from the PNG header of the file (bytes 16..23); throws if it is missing or no PNG. */
	public Texture(FileHandle file) {
		byte[] head = file.readBytes();
		if (head.length < 24 || (head[1] != 'P' || head[2] != 'N' || head[3] != 'G'))
			throw new RuntimeException("Not a PNG image: " + file);
		width = readInt(head, 16);
		height = readInt(head, 20);
	}

	private static int readInt(byte[] d, int i) {
		return (d[i] & 255) << 24 | (d[i + 1] & 255) << 16 | (d[i + 2] & 255) << 8 | (d[i + 3] & 255);
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/**
	 * Only stored; libGDX also applies both filters to the GPU texture.
	 */
	public void setFilter(TextureFilter min, TextureFilter mag) {
		minFilter = min;
		magFilter = mag;
	}
}
