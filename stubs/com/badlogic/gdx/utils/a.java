// Stand-in for libGDX Array under the short name a (one class with Array and a_2). Not libGDX's code.
package com.badlogic.gdx.utils;

public class a<T> extends Array<T> {
}
