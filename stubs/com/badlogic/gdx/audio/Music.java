// Stand-in for libGDX Music: a streamed tune; here only its state (playing, looping, volume), no audio. Not libGDX's code.
package com.badlogic.gdx.audio;

public interface Music {
	/** play */
	void play();

	/** pause */
	void pause();

	/** stop */
	void stop();

	/** isPlaying */
	boolean isPlaying();

	/** setVolume */
	void setVolume(float volume);

	/** getVolume */
	float getVolume();

	void setLooping(boolean looping);

	boolean isLooping();
}
