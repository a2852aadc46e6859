// Stand-in for libGDX Interpolation under its real name; its constants (Interpolation.a, ...) are those of math.e. Not libGDX's code.
package com.badlogic.gdx.math;

public abstract class Interpolation extends e {
}
