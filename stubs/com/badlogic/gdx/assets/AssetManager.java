// Stand-in for libGDX AssetManager under its real name (the same manager as a.f). Not libGDX's code.
package com.badlogic.gdx.assets;

public class AssetManager extends com.badlogic.gdx.a.f {
	public AssetManager(com.badlogic.gdx.a.a.h resolver) {
		super(resolver);
	}
}
