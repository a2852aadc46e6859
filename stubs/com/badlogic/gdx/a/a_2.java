// Stand-in for libGDX AssetDescriptor: a file name and the type to load it as. Not libGDX's code.
package com.badlogic.gdx.a;

public class a_2 {
	public final String fileName;
	public final Class<?> type;

	public a_2(String fileName, Class<?> type) {
		this.fileName = fileName.replace('\\', '/');
		this.type = type;
	}

	@Override
	public String toString() {
		return fileName + " (" + type.getSimpleName() + ")";
	}
}
