// Stand-in for libGDX ChangeListener.ChangeEvent: fired when a button's checked state or a slider's value changes. Not libGDX's code.
package com.badlogic.gdx.f.a.c;

public class d extends com.badlogic.gdx.f.a.c_2 {
}
