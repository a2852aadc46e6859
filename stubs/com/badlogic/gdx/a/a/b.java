// Stand-in for libGDX AsynchronousAssetLoader: lists an asset's dependencies, then loads it (async part, then sync part). Not libGDX's code.
package com.badlogic.gdx.a.a;

import com.badlogic.gdx.utils.a_2;

public abstract class b<T, P extends com.badlogic.gdx.a.c<T>> {
	private final h resolver;

	public b(h resolver) {
		this.resolver = resolver;
	}

	public com.badlogic.gdx.c.a resolve(String fileName) {
		return resolver.resolve(fileName);
	}

	/** getDependencies; null or an empty array when there are none */
	public abstract a_2<com.badlogic.gdx.a.a_2> a(String fileName, com.badlogic.gdx.c.a file, P parameter);

	/** loadAsync */
	public abstract void a(com.badlogic.gdx.a.f manager, String fileName, com.badlogic.gdx.c.a file, P parameter);

	/** loadSync */
	public abstract T b(com.badlogic.gdx.a.f manager, String fileName, com.badlogic.gdx.c.a file, P parameter);
}
