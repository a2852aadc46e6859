// Stand-in for libGDX AssetLoaderParameters: the base of a loader's parameters. Not libGDX's code.
package com.badlogic.gdx.assets;

public class AssetLoaderParameters<T> {
}
