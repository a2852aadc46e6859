// Stand-in for libGDX AssetLoaderParameters: the base of a loader's parameters. Not libGDX's code.
package com.badlogic.gdx.a;

public class c<T> {
}
