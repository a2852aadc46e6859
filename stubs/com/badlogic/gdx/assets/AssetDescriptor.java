// Stand-in for libGDX AssetDescriptor: a file name and the type to load it as. Not libGDX's code.
package com.badlogic.gdx.assets;

public class AssetDescriptor {
	public final String fileName;
	public final Class<?> type;

	public AssetDescriptor(String fileName, Class<?> type) {
		this.fileName = fileName.replace('\\', '/');
		this.type = type;
	}

	@Override
	public String toString() {
		return fileName + " (" + type.getSimpleName() + ")";
	}
}
