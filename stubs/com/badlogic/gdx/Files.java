// Stand-in for libGDX Files: internal files are the app's assets. Not libGDX's code.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Files {
	FileHandle internal(String path);
}
