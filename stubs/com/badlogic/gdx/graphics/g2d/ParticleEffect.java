// Stand-in for libGDX ParticleEffect: reads a plain .p file (see FORMATS.md), keeps position and time; draws nothing. Not libGDX's code.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

/**
 * A .p file here is "key: value" lines: duration (milliseconds, required), continuous (true/false), image (a file in
 * the images folder, or a region name in the atlas; must exist). An effect is complete when a duration has passed
 * since start, or, if continuous, when the cycle that runs after allowCompletion ends. An effect never loaded is
 * complete at once.
 */
public class ParticleEffect {
	float durationSeconds;
	boolean continuous;
	String image;
	private boolean allowCompletion;
	private float elapsed, x, y;

	public ParticleEffect() {
	}

	public ParticleEffect(ParticleEffect effect) {
		durationSeconds = effect.durationSeconds;
		continuous = effect.continuous;
		image = effect.image;
	}

	/** load, with the images in a folder */
	public void a(FileHandle effectFile, FileHandle imagesDir) {
		read(effectFile);
		if (image != null && !imagesDir.child(image).exists())
			throw new RuntimeException("Particle image not found: " + imagesDir.child(image));
	}

	/** load, with the images as regions of an atlas */
	public void a(FileHandle effectFile, TextureAtlas atlas) {
		read(effectFile);
		if (image != null && atlas.findRegion(image) == null)
			throw new RuntimeException("Particle image region not found: " + image);
	}

	/**
	 * Only these three keys are read; libGDX's loader reads each emitter's full settings from its
	 * .p files.
	 */
	private void read(FileHandle file) {
		Float duration = null;
		for (String line : file.readString().split("\r?\n")) {
			int colon = line.indexOf(':');
			if (line.trim().startsWith("#") || colon < 0)
				continue;
			String key = line.substring(0, colon).trim(), value = line.substring(colon + 1).trim();
			if (key.equals("duration"))
				duration = Float.parseFloat(value) / 1000f;
			else if (key.equals("continuous"))
				continuous = Boolean.parseBoolean(value);
			else if (key.equals("image"))
				image = value;
		}
		if (duration == null)
			throw new RuntimeException("Particle effect without duration: " + file);
		durationSeconds = duration;
	}

	/** start */
	public void a() {
		elapsed = 0;
		allowCompletion = false;
	}

	/** setPosition */
	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** draw: advances the effect's time by delta; nothing is drawn */
	public void a(Batch batch, float delta) {
		elapsed += delta;
	}

	/** allowCompletion: a continuous effect ends with its current cycle */
	public void c() {
		if (continuous && !allowCompletion && durationSeconds > 0)
			elapsed %= durationSeconds;
		allowCompletion = true;
	}

	/** isComplete */
	public boolean e() {
		return (!continuous || allowCompletion) && elapsed >= durationSeconds;
	}
}
