// Stand-in for libGDX Sound: a sound effect; here it only counts its plays (no audio). Not libGDX's code.
package com.badlogic.gdx.audio;

public interface Sound {
	/** play; returns the play's id */
	long play();
}
