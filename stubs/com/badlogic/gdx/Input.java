// Stand-in for libGDX Input: the input processor, touch state, keys and the accelerometer. Not libGDX's code.
package com.badlogic.gdx;

public interface Input {
	/** setInputProcessor */
	void a(q processor);

	void setInputProcessor(q processor);

	q getInputProcessor();

	/** setCatchBackKey */
	void a(boolean catchBack);

	/** getAccelerometerX */
	float a();

	/** getRotation in degrees (0, 90, 180, 270) */
	int e();

	/** isTouched(pointer) */
	boolean c(int pointer);

	/** getX(pointer), getY(pointer); y counts down from the top */
	int a(int pointer);

	int b(int pointer);

	/** isKeyPressed */
	boolean e(int keycode);
}
