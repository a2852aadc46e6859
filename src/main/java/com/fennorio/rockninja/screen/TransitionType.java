/*
 * Three kinds of transition that runShow and runHide switch on.
 */
package com.fennorio.rockninja.screen;

public enum TransitionType {
	NONE, BOTTOMTOTOP, FADE
}
