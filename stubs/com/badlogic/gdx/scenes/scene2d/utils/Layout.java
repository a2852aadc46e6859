// Stand-in for libGDX Layout: what tables ask of the widgets in their cells (preferred size, layout, validation). Not libGDX's code.
package com.badlogic.gdx.scenes.scene2d.utils;

public interface Layout {
	/** layout */
	void e_();

	/** getPrefWidth, getPrefHeight */
	float M();

	float N();

	/** Lays out now if something changed since the last layout. */
	void validate();

	void invalidate();

	/** Invalidates this widget and every layout above it. */
	void invalidateHierarchy();
}
