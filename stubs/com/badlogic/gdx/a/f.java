// Stand-in for libGDX AssetManager: queues assets, loads them (dependencies first) one per update, and hands them out by name. Not libGDX's code.
package com.badlogic.gdx.a;

import com.badlogic.gdx.a.a.b;
import com.badlogic.gdx.a.a.h;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.ad;
import com.badlogic.gdx.graphics.r;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Default loaders: TextureAtlas and ad (atlas text files), r (PNG textures), Sound and Music (the file must exist; no
 * audio is decoded). Other types (BitmapFont) need setLoader. A file that does not exist makes update() throw.
 */
public class f {
	private final h resolver;
	private final Map<Class<?>, b<?, ?>> loaders = new HashMap<Class<?>, b<?, ?>>();
	private final Map<String, Object> assets = new LinkedHashMap<String, Object>();
	private final ArrayDeque<Object[]> queue = new ArrayDeque<Object[]>();
	private int loaded, toLoad;

	public f(h resolver) {
		this.resolver = resolver;
		loaders.put(TextureAtlas.class, new Simple<TextureAtlas>(resolver) {
			TextureAtlas load(com.badlogic.gdx.c.a file) {
				return new TextureAtlas(file);
			}
		});
		loaders.put(ad.class, loaders.get(TextureAtlas.class));
		loaders.put(r.class, new Simple<r>(resolver) {
			r load(com.badlogic.gdx.c.a file) {
				return new r(file);
			}
		});
		loaders.put(Sound.class, new Simple<Sound>(resolver) {
			Sound load(com.badlogic.gdx.c.a file) {
				file.readBytes();
				return new SoundEffect();
			}
		});
		loaders.put(Music.class, new Simple<Music>(resolver) {
			Music load(com.badlogic.gdx.c.a file) {
				file.read();
				return new Tune();
			}
		});
	}

	public <T> void setLoader(Class<T> type, b<?, ?> loader) {
		loaders.put(type, loader);
	}

	public void load(String fileName, Class<?> type) {
		load(fileName, type, null);
	}

	public void load(String fileName, Class<?> type, c<?> parameter) {
		for (Object[] queued : queue)
			if (queued[0].equals(fileName))
				return;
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
			loadNow((String) next[0], (Class<?>) next[1], (c<?>) next[2]);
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
	private void loadNow(String fileName, Class<?> type, c<?> parameter) {
		if (assets.containsKey(fileName))
			return;
		b loader = loader(type);
		com.badlogic.gdx.c.a file = resolver.resolve(fileName);
		if (!file.exists())
			throw new RuntimeException("Couldn't load asset, file not found: " + fileName + " (" + type.getSimpleName() + ")");
		com.badlogic.gdx.utils.a_2<a_2> dependencies = loader.a(fileName, file, parameter);
		if (dependencies != null)
			for (a_2 dependency : dependencies)
				loadNow(dependency.fileName, dependency.type, null);
		loader.a(this, fileName, file, parameter);
		Object asset = loader.b(this, fileName, file, parameter);
		if (asset == null)
			throw new RuntimeException("Loader returned no asset for " + fileName);
		assets.put(fileName, asset);
	}

	private b<?, ?> loader(Class<?> type) {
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
		if (asset instanceof ad)
			((ad) asset).dispose();
	}

	/** dispose: unloads everything and clears the queue */
	public void d() {
		for (String fileName : assets.keySet().toArray(new String[0]))
			unload(fileName);
		queue.clear();
		loaded = toLoad = 0;
	}

	private abstract static class Simple<T> extends b<T, c<T>> {
		Simple(h resolver) {
			super(resolver);
		}

		abstract T load(com.badlogic.gdx.c.a file);

		public com.badlogic.gdx.utils.a_2<a_2> a(String fileName, com.badlogic.gdx.c.a file, c<T> parameter) {
			return null;
		}

		public void a(f manager, String fileName, com.badlogic.gdx.c.a file, c<T> parameter) {
		}

		public T b(f manager, String fileName, com.badlogic.gdx.c.a file, c<T> parameter) {
			return load(file);
		}
	}

	/** A sound effect that counts its plays. */
	public static class SoundEffect implements Sound {
		public int plays;

		public long a() {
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

		public void a() {
			playing = true;
		}

		public void b() {
			playing = false;
		}

		public void c() {
			playing = false;
		}

		public boolean e() {
			return playing;
		}

		public void a(float volume) {
			this.volume = volume;
		}

		public float f() {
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
