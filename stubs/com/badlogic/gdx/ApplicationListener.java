// Stand-in for libGDX ApplicationListener: the life cycle the backend drives. Not libGDX's code.
package com.badlogic.gdx;

public interface ApplicationListener {
	/** create */
	void a();

	void resize(int width, int height);

	/** render */
	void b();

	/** pause */
	void c();

	/** resume */
	void d();

	/** dispose */
	void e();
}
