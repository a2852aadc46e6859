// Stand-in for libGDX Gdx: the static holders the backend fills (app and a, input and d are the same objects). Not libGDX's code.
package com.badlogic.gdx;

public class Gdx {
	public static Application app, a;
	public static Graphics b;
	public static Input input, d;
	public static Files e;
	public static Net f;
	public static GL g;
}
