// Stand-in for libGDX Array under the short name a_2 (one class with Array and a). Not libGDX's code.
package com.badlogic.gdx.utils;

public class a_2<T> extends a<T> {
}
