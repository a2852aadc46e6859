// Stand-in for libGDX ApplicationListener: the life cycle the backend drives. Not libGDX's code.
package com.badlogic.gdx;

public interface ApplicationListener {
	/** create */
	void create();

	void resize(int width, int height);

	/** render */
	void render();

	/** pause */
	void pause();

	/** resume */
	void resume();

	/** dispose */
	void dispose();
}
