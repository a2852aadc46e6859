// Stand-in for libGDX Drawable under its real name (the same interface as f.a.c.g). Not libGDX's code.
package com.badlogic.gdx.scenes.scene2d.utils;

public interface Drawable extends com.badlogic.gdx.f.a.c.g {
}
