// Stand-in for libGDX AsynchronousAssetLoader: lists an asset's dependencies, then loads it (async part, then sync part). Not libGDX's code.
package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

public abstract class AsynchronousAssetLoader<T, P extends AssetLoaderParameters<T>> {
	private final FileHandleResolver resolver;

	public AsynchronousAssetLoader(FileHandleResolver resolver) {
		this.resolver = resolver;
	}

	public FileHandle resolve(String fileName) {
		return resolver.resolve(fileName);
	}

	/** getDependencies; null or an empty array when there are none */
	public abstract Array<AssetDescriptor> a(String fileName, FileHandle file, P parameter);

	/** loadAsync */
	public abstract void a(AssetManager manager, String fileName, FileHandle file, P parameter);

	/** loadSync */
	public abstract T b(AssetManager manager, String fileName, FileHandle file, P parameter);
}
