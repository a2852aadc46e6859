// Stand-in for libGDX Input: the input processor, touch state, keys and the accelerometer. Not libGDX's code.
package com.badlogic.gdx;

public interface Input {
	void setInputProcessor(InputProcessor processor);

	InputProcessor getInputProcessor();

	void setCatchBackKey(boolean catchBack);

	float getAccelerometerX();

	/** In degrees (0, 90, 180, 270) */
	int getRotation();

	boolean isTouched(int pointer);

	/** y counts down from the top */
	int getX(int pointer);

	int getY(int pointer);

	boolean isKeyPressed(int keycode);
}
