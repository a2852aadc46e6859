// Stand-in for libGDX Input: the input processor, touch state, keys and the accelerometer. Not libGDX's code.
package com.badlogic.gdx;

public interface Input {
	void setInputProcessor(InputProcessor processor);

	InputProcessor getInputProcessor();

	/** setCatchBackKey */
	void setCatchBackKey(boolean catchBack);

	/** getAccelerometerX */
	float getAccelerometerX();

	/** getRotation in degrees (0, 90, 180, 270) */
	int getRotation();

	/** isTouched(pointer) */
	boolean isTouched(int pointer);

	/** getX(pointer), getY(pointer); y counts down from the top */
	int getX(int pointer);

	int getY(int pointer);

	/** isKeyPressed */
	boolean isKeyPressed(int keycode);
}
