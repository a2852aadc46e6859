// Stand-in for libGDX InputEvent under its real name; the stage fires these. Not libGDX's code.
package com.badlogic.gdx.scenes.scene2d;

public class InputEvent extends com.badlogic.gdx.f.a.f {
}
