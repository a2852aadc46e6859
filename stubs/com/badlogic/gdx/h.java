// Stand-in for libGDX Gdx under its short name: h.a, h.b, ... are Gdx's fields. Not libGDX's code.
package com.badlogic.gdx;

public class h extends Gdx {
}
