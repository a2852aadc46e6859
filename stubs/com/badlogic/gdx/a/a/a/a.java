// Stand-in for libGDX InternalFileHandleResolver: asset names are internal files (the app's assets). Not libGDX's code.
package com.badlogic.gdx.a.a.a;

public class a implements com.badlogic.gdx.a.a.h {
	public com.badlogic.gdx.c.a resolve(String fileName) {
		return new com.badlogic.gdx.c.a(fileName);
	}
}
