// Stand-in for libGDX Screen. Screens here override either the real or the short names, plus a few extra ones. Not libGDX's code.
package com.badlogic.gdx;

/**
 * Canonical calls (what Game and the game call): render, resize, show, hide, pause, resume (real names) and e()
 * (RockNinjaGame disposes a screen with e()). Each canonical default hands on to the other spelling: render → a(float),
 * resize → a(int,int), show → a(), hide → d() then onHide(), pause → b() then onPause(), resume → c() then onResume(),
 * e() → dispose(). The non-canonical ones default to nothing, so a screen may override either spelling.
 */
public interface u {
	default void render(float delta) {
		a(delta);
	}

	default void resize(int width, int height) {
		a(width, height);
	}

	default void show() {
		a();
	}

	default void hide() {
		d();
		onHide();
	}

	default void pause() {
		b();
		onPause();
	}

	default void resume() {
		c();
		onResume();
	}

	/** dispose (called by the game) */
	default void e() {
		dispose();
	}

	default void dispose() {
	}

	default void a(float delta) {
	}

	default void a(int width, int height) {
	}

	default void a() {
	}

	default void d() {
	}

	default void b() {
	}

	default void c() {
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
