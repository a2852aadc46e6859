// Stand-in for libGDX Texture.TextureFilter under its short name. Not libGDX's code.
package com.badlogic.gdx.graphics;

public enum s {
	Nearest, Linear
}
