// Stand-in for libGDX MathUtils under its real name (its statics are v's). Not libGDX's code.
package com.badlogic.gdx.math;

public class MathUtils extends v {
}
