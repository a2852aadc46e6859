// Stand-in for libGDX ApplicationListener: the life cycle the backend drives. Not libGDX's code.
package com.badlogic.gdx;

public interface ApplicationListener {
	void create();

	void resize(int width, int height);

	void render();

	void pause();

	void resume();

	void dispose();
}
