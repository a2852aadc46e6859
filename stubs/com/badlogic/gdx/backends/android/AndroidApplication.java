// Stand-in for libGDX's AndroidApplication: an activity that shows a plain view, fills Gdx, and runs the game's frame loop on the main looper. Not libGDX's code.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.GL;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.files.FileHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * The first frame calls create and resize; each frame then runs the posted runnables, calls resize when the view's
 * size changed, and render. Frames are posted about 60 times a second, with the real time between them as the delta.
 * onPause pauses the game and the music playing (and stops the frames), onResume plays that music again and resumes,
 * onDestroy disposes.
 */
public class AndroidApplication extends Activity implements Application {
	private static final long FRAME_MILLIS = 16;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<Runnable> runnables = new ArrayList<Runnable>();
	private ApplicationListener listener;
	private View view;
	private AndroidInput input;
	private boolean useAccelerometer, created, running, paused;
	private int logLevel = LOG_INFO, width, height;
	private long lastFrame;
	private float deltaTime;

	private final Runnable frame = new Runnable() {
		public void run() {
			if (!running)
				return;
			renderFrame();
			// The next frame is posted 16 ms after this one ends, so the rate falls below 60 when
			// frames take time; libGDX renders continuously on its GL thread.
			if (running)
				handler.postDelayed(this, FRAME_MILLIS);
		}
	};

	public ApplicationListener getApplicationListener() {
		return listener;
	}

	public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
		this.listener = listener;
		useAccelerometer = config.useAccelerometer;
		input = new AndroidInput(this);
		view = new View(this);
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
		view.setOnTouchListener(input);
		setContentView(view);
		view.requestFocus();

		FileHandle.assets = getAssets();
		Gdx.app = this;
		Gdx.graphics = new Graphics() {
			public int getWidth() {
				return viewWidth();
			}

			public int getHeight() {
				return viewHeight();
			}

			public float getDeltaTime() {
				return deltaTime;
			}
		};
		Gdx.input = input;
		Gdx.files = new Files() {
			public FileHandle internal(String path) {
				return new FileHandle(path);
			}
		};
		Gdx.net = new Net() {
			public boolean openURI(String uri) {
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
					return true;
				} catch (ActivityNotFoundException e) {
					return false;
				}
			}
		};
		Gdx.gl = new GL() {
			public void glClearColor(float r, float g, float b, float a) {
			}

			public void glClear(int mask) {
			}
		};
	}

	private int viewWidth() {
		// Before layout the view's size is 0, so the display's pixel size is reported instead;
		// libGDX reports the GL surface's size.
		return view != null && view.getWidth() > 0 ? view.getWidth() : getResources().getDisplayMetrics().widthPixels;
	}

	private int viewHeight() {
		return view != null && view.getHeight() > 0 ? view.getHeight() : getResources().getDisplayMetrics().heightPixels;
	}

	private void renderFrame() {
		long now = SystemClock.uptimeMillis();
		if (!created) {
			created = true;
			lastFrame = now;
			width = viewWidth();
			height = viewHeight();
			listener.create();
			listener.resize(width, height);
		}
		deltaTime = (now - lastFrame) / 1000f;
		lastFrame = now;
		if (width != viewWidth() || height != viewHeight()) {
			width = viewWidth();
			height = viewHeight();
			listener.resize(width, height);
		}
		Runnable[] posted;
		synchronized (runnables) {
			posted = runnables.toArray(new Runnable[0]);
			runnables.clear();
		}
		for (Runnable runnable : posted)
			runnable.run();
		listener.render();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (listener == null)
			return;
		if (useAccelerometer)
			input.registerSensor();
		if (created && paused) {
			AssetManager.Tune.resumeAll();
			listener.resume();
		}
		paused = false;
		lastFrame = SystemClock.uptimeMillis();
		if (!running) {
			running = true;
			handler.post(frame);
		}
	}

	@Override
	protected void onPause() {
		if (listener != null) {
			running = false;
			handler.removeCallbacks(frame);
			input.unregisterSensor();
			if (created && !paused) {
				listener.pause();
				AssetManager.Tune.pauseAll();
			}
			paused = true;
		}
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		if (listener != null && created) {
			listener.dispose();
			created = false;
		}
		super.onDestroy();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (input != null && input.onKey(event))
			return true;
		return super.dispatchKeyEvent(event);
	}

	public void log(String tag, String message) {
		if (logLevel >= LOG_INFO)
			Log.i(tag, message);
	}

	public void error(String tag, String message) {
		if (logLevel >= LOG_ERROR)
			Log.e(tag, message);
	}

	public void setLogLevel(int logLevel) {
		this.logLevel = logLevel;
	}

	public Application.ApplicationType getType() {
		return Application.ApplicationType.Android;
	}

	public void exit() {
		handler.post(new Runnable() {
			public void run() {
				finish();
			}
		});
	}

	public void postRunnable(Runnable runnable) {
		synchronized (runnables) {
			runnables.add(runnable);
		}
	}

	public Preferences getPreferences(String name) {
		return new AndroidPreferences(getSharedPreferences(name, Context.MODE_PRIVATE));
	}
}
