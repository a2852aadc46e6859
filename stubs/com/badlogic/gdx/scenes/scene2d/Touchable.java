// Stand-in for libGDX Touchable: whether hit tests may return an actor (childrenOnly: only its children, a table's default). Not libGDX's code.
package com.badlogic.gdx.scenes.scene2d;

public enum Touchable {
	enabled, disabled, childrenOnly
}
