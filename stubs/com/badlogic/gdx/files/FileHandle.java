// Stand-in for libGDX FileHandle: an internal file, read from the Android app's assets (set by the backend). Not libGDX's code.
package com.badlogic.gdx.files;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FileHandle {
	/** The app's assets; AndroidApplication sets it before the game is created. */
	public static android.content.res.AssetManager assets;

	private final String path;

	/**
	 * Every handle is an internal asset file; libGDX's FileHandle also carries a type such as
	 * Local.
	 */
	public FileHandle(String path) {
		String p = path.replace('\\', '/');
		while (p.startsWith("/"))
			p = p.substring(1);
		while (p.endsWith("/") && p.length() > 0)
			p = p.substring(0, p.length() - 1);
		this.path = p;
	}

	public String path() {
		return path;
	}

	public String name() {
		return path.substring(path.lastIndexOf('/') + 1);
	}

	public String nameWithoutExtension() {
		String name = name();
		int dot = name.lastIndexOf('.');
		return dot < 0 ? name : name.substring(0, dot);
	}

	public FileHandle parent() {
		int slash = path.lastIndexOf('/');
		return new FileHandle(slash < 0 ? "" : path.substring(0, slash));
	}

	public FileHandle child(String name) {
		return new FileHandle(path.isEmpty() ? name : path + "/" + name);
	}

	public boolean exists() {
		try {
			read().close();
			return true;
		} catch (RuntimeException | IOException e) {
			try {
				String[] list = assets == null ? null : assets.list(path);
				return list != null && list.length > 0;
			} catch (IOException e2) {
				return false;
			}
		}
	}

	/** Throws a RuntimeException when the file does not exist. */
	public InputStream read() {
		if (assets == null)
			throw new IllegalStateException("No assets: the Android backend has not started (" + path + ")");
		try {
			return assets.open(path);
		} catch (IOException e) {
			// A plain RuntimeException, where libGDX throws its GdxRuntimeException.
			throw new RuntimeException("File not found: " + path + " (Internal)", e);
		}
	}

	public byte[] readBytes() {
		try (InputStream in = read()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
			return out.toByteArray();
		} catch (IOException e) {
			throw new RuntimeException("Error reading file: " + path, e);
		}
	}

	public String readString() {
		return new String(readBytes(), StandardCharsets.UTF_8);
	}

	@Override
	public String toString() {
		return path;
	}
}
