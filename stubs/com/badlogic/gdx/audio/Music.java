// Stand-in for libGDX Music: a streamed tune; here only its state (playing, looping, volume), no audio. Not libGDX's code.
package com.badlogic.gdx.audio;

public interface Music {
	void play();

	void pause();

	void stop();

	boolean isPlaying();

	void setVolume(float volume);

	float getVolume();

	void setLooping(boolean looping);

	boolean isLooping();
}
