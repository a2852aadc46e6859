// Stand-in for libGDX AssetManager: queues assets, loads them (dependencies first) one per update, and hands them out by name. Not libGDX's code.
package com.badlogic.gdx.assets;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Default loaders: TextureAtlas (atlas text files), Texture (PNG textures), Sound and Music (the file must exist; no
 * audio is decoded). Other types (BitmapFont) need setLoader. A file that does not exist makes update() throw.
 */
public class AssetManager {
	private final FileHandleResolver resolver;
	private final Map<Class<?>, AsynchronousAssetLoader<?, ?>> loaders = new HashMap<Class<?>, AsynchronousAssetLoader<?, ?>>();
	private final Map<String, Object> assets = new LinkedHashMap<String, Object>();
	private final ArrayDeque<Object[]> queue = new ArrayDeque<Object[]>();
	private int loaded, toLoad;

	public AssetManager(FileHandleResolver resolver) {
		this.resolver = resolver;
		loaders.put(TextureAtlas.class, new Simple<TextureAtlas>(resolver) {
			TextureAtlas load(FileHandle file) {
				return new TextureAtlas(file);
			}
		});
		loaders.put(TextureAtlas.class, loaders.get(TextureAtlas.class));
		loaders.put(Texture.class, new Simple<Texture>(resolver) {
			Texture load(FileHandle file) {
				return new Texture(file);
			}
		});
		loaders.put(Sound.class, new Simple<Sound>(resolver) {
			Sound load(FileHandle file) {
				file.readBytes();
				return new SoundEffect();
			}
		});
		loaders.put(Music.class, new Simple<Music>(resolver) {
			Music load(FileHandle file) {
				file.read();
				return new Tune();
			}
		});
	}

	public <T> void setLoader(Class<T> type, AsynchronousAssetLoader<?, ?> loader) {
		loaders.put(type, loader);
	}

	public void load(String fileName, Class<?> type) {
		load(fileName, type, null);
	}

	public void load(String fileName, Class<?> type, AssetLoaderParameters<?> parameter) {
		for (Object[] queued : queue)
			if (queued[0].equals(fileName))
				return;
		// An asset already loaded or queued is skipped, with no reference counted and no check of
		// its type; libGDX counts references and rejects a second load of the same file under
		// another type.
		if (assets.containsKey(fileName))
			return;
		loader(type);
		queue.add(new Object[] { fileName, type, parameter });
		toLoad++;
	}

	/** update: loads the next queued asset; true when everything queued is loaded */
	public boolean a() {
		Object[] next = queue.poll();
		if (next != null) {
			loadNow((String) next[0], (Class<?>) next[1], (AssetLoaderParameters<?>) next[2]);
			loaded++;
		}
		if (queue.isEmpty()) {
			loaded = toLoad = 0;
			return true;
		}
		return false;
	}

	/** finishLoading */
	public void b() {
		while (!a()) {
		}
	}

	/** getProgress, 0..1 */
	public float c() {
		return toLoad == 0 ? 1 : Math.min(1, loaded / (float) toLoad);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void loadNow(String fileName, Class<?> type, AssetLoaderParameters<?> parameter) {
		if (assets.containsKey(fileName))
			return;
		AsynchronousAssetLoader loader = loader(type);
		FileHandle file = resolver.resolve(fileName);
		if (!file.exists())
			throw new RuntimeException("Couldn't load asset, file not found: " + fileName + " (" + type.getSimpleName() + ")");
		Array<AssetDescriptor> dependencies = loader.a(fileName, file, parameter);
		if (dependencies != null)
			for (AssetDescriptor dependency : dependencies)
				loadNow(dependency.fileName, dependency.type, null);
		// Both loader steps run here on the calling thread, one after the other; libGDX runs
		// loadAsync on its executor thread.
		loader.a(this, fileName, file, parameter);
		Object asset = loader.b(this, fileName, file, parameter);
		if (asset == null)
			throw new RuntimeException("Loader returned no asset for " + fileName);
		assets.put(fileName, asset);
	}

	private AsynchronousAssetLoader<?, ?> loader(Class<?> type) {
		// A loader registered for a superclass also serves its subclasses here; libGDX looks
		// loaders up by the exact type only.
		for (Class<?> c = type; c != null; c = c.getSuperclass())
			if (loaders.containsKey(c))
				return loaders.get(c);
		throw new RuntimeException("No loader for type: " + type.getName());
	}

	public boolean isLoaded(String fileName) {
		return assets.containsKey(fileName);
	}

	@SuppressWarnings("unchecked")
	public <T> T get(String fileName) {
		Object asset = assets.get(fileName);
		if (asset == null)
			throw new RuntimeException("Asset not loaded: " + fileName);
		return (T) asset;
	}

	/** get, as the given type */
	public <T> T a(String fileName, Class<T> type) {
		return type.cast(get(fileName));
	}

	/** get */
	public Object a(String fileName) {
		return get(fileName);
	}

	public void unload(String fileName) {
		Object asset = assets.remove(fileName);
		// Only a TextureAtlas is disposed, and at once; libGDX disposes any Disposable asset when
		// its last reference is unloaded.
		if (asset instanceof TextureAtlas)
			((TextureAtlas) asset).dispose();
	}

	/** dispose: unloads everything and clears the queue */
	public void d() {
		for (String fileName : assets.keySet().toArray(new String[0]))
			unload(fileName);
		queue.clear();
		loaded = toLoad = 0;
	}

	private abstract static class Simple<T> extends AsynchronousAssetLoader<T, AssetLoaderParameters<T>> {
		Simple(FileHandleResolver resolver) {
			super(resolver);
		}

		abstract T load(FileHandle file);

		public Array<AssetDescriptor> a(String fileName, FileHandle file, AssetLoaderParameters<T> parameter) {
			return null;
		}

		public void a(AssetManager manager, String fileName, FileHandle file, AssetLoaderParameters<T> parameter) {
		}

		public T b(AssetManager manager, String fileName, FileHandle file, AssetLoaderParameters<T> parameter) {
			return load(file);
		}
	}

	/** A sound effect that counts its plays. */
	public static class SoundEffect implements Sound {
		public int plays;

		public long play() {
			return ++plays;
		}
	}

	/** A tune's state. */
	public static class Tune implements Music {
		/** Every tune loaded: the app's pause pauses those playing and its resume plays them again. */
		private static final java.util.Set<Tune> TUNES = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<Tune, Boolean>());
		private boolean playing, looping, wasPlaying;
		private float volume = 1;

		public Tune() {
			TUNES.add(this);
		}

		public static void pauseAll() {
			for (Tune tune : TUNES) {
				tune.wasPlaying = tune.playing;
				tune.playing = false;
			}
		}

		public static void resumeAll() {
			for (Tune tune : TUNES) {
				tune.playing |= tune.wasPlaying;
				tune.wasPlaying = false;
			}
		}

		public void play() {
			playing = true;
		}

		public void pause() {
			playing = false;
		}

		public void stop() {
			playing = false;
		}

		public boolean isPlaying() {
			return playing;
		}

		public void setVolume(float volume) {
			this.volume = volume;
		}

		public float getVolume() {
			return volume;
		}

		public void setLooping(boolean looping) {
			this.looping = looping;
		}

		public boolean isLooping() {
			return looping;
		}
	}
}
