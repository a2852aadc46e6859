// Stand-in for libGDX Touchable: whether hit tests may return an actor (childrenOnly: only its children, a table's default). Not libGDX's code.
package com.badlogic.gdx.f.a;

public enum k {
	enabled, disabled, childrenOnly
}
