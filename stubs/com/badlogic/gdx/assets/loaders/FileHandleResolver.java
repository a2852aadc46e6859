// Stand-in for libGDX FileHandleResolver: turns an asset name into a file. Not libGDX's code.
package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.files.FileHandle;

public interface FileHandleResolver {
	FileHandle resolve(String fileName);
}
