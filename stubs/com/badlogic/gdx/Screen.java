// Stand-in for libGDX Screen, with a few extra hooks that the game's screens override. Not libGDX's code.
package com.badlogic.gdx;

/** hide, pause and resume end in onHide, onPause and onResume for screens that override only those. */
public interface Screen {
	default void render(float delta) {
	}

	default void resize(int width, int height) {
	}

	default void show() {
	}

	default void hide() {
		onHide();
	}

	default void pause() {
		onPause();
	}

	default void resume() {
		onResume();
	}

	default void dispose() {
	}

	default void onPause() {
	}

	default void onResume() {
	}

	default void onHide() {
	}

	default void reload() {
	}
}
