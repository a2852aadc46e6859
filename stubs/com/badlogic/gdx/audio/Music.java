// Stand-in for libGDX Music: a streamed tune; here only its state (playing, looping, volume), no audio. Not libGDX's code.
package com.badlogic.gdx.audio;

public interface Music {
	/** play */
	void a();

	/** pause */
	void b();

	/** stop */
	void c();

	/** isPlaying */
	boolean e();

	/** setVolume */
	void a(float volume);

	/** getVolume */
	float f();

	void setLooping(boolean looping);

	boolean isLooping();
}
