// Stand-in for libGDX's Android Input: touches and keys from the view go to the input processor; accelerometer from the sensor. Not libGDX's code.
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;

import java.util.HashSet;
import java.util.Set;

/** Touch y is counted down from the top of the view, as libGDX does; the pointer is Android's pointer id. */
public class AndroidInput implements Input, View.OnTouchListener, SensorEventListener {
	private static final int MAX_POINTERS = 20;
	private final Context context;
	private final boolean[] touched = new boolean[MAX_POINTERS];
	private final int[] touchX = new int[MAX_POINTERS], touchY = new int[MAX_POINTERS];
	private final Set<Integer> keysPressed = new HashSet<Integer>();
	private InputProcessor processor;
	private boolean catchBack;
	private float accelerometerX;

	AndroidInput(Context context) {
		this.context = context;
	}

	void registerSensor() {
		SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		Sensor sensor = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (sensor != null)
			manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
	}

	void unregisterSensor() {
		SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		if (manager != null)
			manager.unregisterListener(this);
	}

	public void onSensorChanged(SensorEvent event) {
		// Keeps the raw sensor x, whereas libGDX takes the other axis on devices whose natural
		// orientation is landscape.
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER)
			accelerometerX = event.values[0];
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	/**
	 * Touches here, and keys in onKey, reach the processor at once on the thread that delivers
	 * them; libGDX's Android input queues them and hands them over on the render thread before
	 * each frame.
	 */
	public boolean onTouch(View view, MotionEvent event) {
		int action = event.getActionMasked();
		int index = event.getActionIndex();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			touch(event, index, true);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			touch(event, index, false);
			break;
		case MotionEvent.ACTION_CANCEL:
			for (int i = 0; i < event.getPointerCount(); i++)
				touch(event, i, false);
			break;
		case MotionEvent.ACTION_MOVE:
			for (int i = 0; i < event.getPointerCount(); i++) {
				int pointer = event.getPointerId(i);
				if (pointer >= MAX_POINTERS || !touched[pointer])
					continue;
				touchX[pointer] = (int) event.getX(i);
				touchY[pointer] = (int) event.getY(i);
				if (processor != null)
					processor.touchDragged(touchX[pointer], touchY[pointer], pointer);
			}
			break;
		default:
		}
		return true;
	}

	private void touch(MotionEvent event, int index, boolean down) {
		int pointer = event.getPointerId(index);
		if (pointer >= MAX_POINTERS || touched[pointer] == down)
			return;
		touched[pointer] = down;
		touchX[pointer] = (int) event.getX(index);
		touchY[pointer] = (int) event.getY(index);
		if (processor == null)
			return;
		if (down)
			processor.touchDown(touchX[pointer], touchY[pointer], pointer, 0);
		else
			processor.touchUp(touchX[pointer], touchY[pointer], pointer, 0);
	}

	/** Hands a key to the processor; true when the back key is caught (else the system handles the key too). */
	boolean onKey(KeyEvent event) {
		int keycode = event.getKeyCode();
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			keysPressed.add(keycode);
			if (processor != null) {
				processor.keyDown(keycode);
				int unicode = event.getUnicodeChar();
				if (unicode != 0)
					processor.keyTyped((char) unicode);
			}
		} else if (event.getAction() == KeyEvent.ACTION_UP) {
			keysPressed.remove(keycode);
			if (processor != null)
				processor.keyUp(keycode);
		}
		return keycode == KeyEvent.KEYCODE_BACK && catchBack;
	}

	public void setInputProcessor(InputProcessor processor) {
		this.processor = processor;
	}

	public InputProcessor getInputProcessor() {
		return processor;
	}

	public void setCatchBackKey(boolean catchBack) {
		this.catchBack = catchBack;
	}

	public float getAccelerometerX() {
		return accelerometerX;
	}

	public int getRotation() {
		WindowManager windows = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		switch (windows.getDefaultDisplay().getRotation()) {
		case Surface.ROTATION_90:
			return 90;
		case Surface.ROTATION_180:
			return 180;
		case Surface.ROTATION_270:
			return 270;
		default:
			return 0;
		}
	}

	public boolean isTouched(int pointer) {
		return pointer >= 0 && pointer < MAX_POINTERS && touched[pointer];
	}

	public int getX(int pointer) {
		return touchX[pointer];
	}

	public int getY(int pointer) {
		return touchY[pointer];
	}

	public boolean isKeyPressed(int keycode) {
		return keysPressed.contains(keycode);
	}
}
