// Stand-in for libGDX InternalFileHandleResolver: asset names are internal files (the app's assets). Not libGDX's code.
package com.badlogic.gdx.assets.loaders.resolvers;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;

public class InternalFileHandleResolver implements FileHandleResolver {
	public FileHandle resolve(String fileName) {
		return new FileHandle(fileName);
	}
}
