// Stand-in for libGDX Game: an ApplicationListener that hands the life cycle to its current screen. Not libGDX's code.
package com.badlogic.gdx;

/** Calls the screen's canonical methods (see u): show, hide, render, resize, pause, resume. */
public abstract class Game implements ApplicationListener {
	private u screen;

	public void setScreen(u screen) {
		if (this.screen != null)
			this.screen.hide();
		this.screen = screen;
		if (screen != null) {
			screen.show();
			screen.resize(Gdx.b.a(), Gdx.b.b());
		}
	}

	public u getScreen() {
		return screen;
	}

	public void resize(int width, int height) {
		if (screen != null)
			screen.resize(width, height);
	}

	public void b() {
		if (screen != null)
			screen.render(Gdx.b.c());
	}

	public void c() {
		if (screen != null)
			screen.pause();
	}

	public void d() {
		if (screen != null)
			screen.resume();
	}

	public void e() {
		if (screen != null)
			screen.hide();
	}
}
