/*
 * Immutable description of a screen animation: its type, its duration (handed to scene2d actions)
 * and an optional easing. TransitionScreen reads all three getters when building show and hide
 * actions.
 */
package com.fennorio.rockninja.screen;

import com.badlogic.gdx.math.Interpolation;

public class Transition {
	
	/**
	 * Every preset has a null interpolation. SLIDE and FADE presets differ only in duration: 0.3
	 * for SLOW, 0.2 for FAST and 0.5 for FADE_MEDIUM.
	 */
	public static final Transition SLIDE_SLOW = new Transition(TransitionType.BOTTOMTOTOP, 0.3f, null);
	public static final Transition SLIDE_FAST = new Transition(TransitionType.BOTTOMTOTOP, 0.2f, null);
	public static final Transition FADE_SLOW = new Transition(TransitionType.FADE, 0.3f, null);
	public static final Transition FADE_FAST = new Transition(TransitionType.FADE, 0.2f, null);
	public static final Transition FADE_MEDIUM = new Transition(TransitionType.FADE, 0.5f, null);
	
	/**
	 * All fields are final, so one preset instance can be shared by any number of screens.
	 */
	private final TransitionType type;
	private final float duration;
	private final Interpolation interpolation;

	public Transition(TransitionType type, float duration, Interpolation interpolation) {
		this.type = type;
		this.duration = duration;
		this.interpolation = interpolation;
	}

	public TransitionType getType() {
		return type;
	}

	public float getDuration() {
		return duration;
	}

	public Interpolation getInterpolation() {
		return interpolation;
	}

}
