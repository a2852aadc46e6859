// Stand-in for libGDX Preferences: named key-value settings; puts are kept until flush. Not libGDX's code.
package com.badlogic.gdx;

public interface Preferences {
	boolean getBoolean(String key, boolean defValue);

	float getFloat(String key, float defValue);

	int getInteger(String key, int defValue);

	String getString(String key, String defValue);

	/**
	 * Puts return void here; libGDX's return the Preferences.
	 */
	void putBoolean(String key, boolean value);

	void putFloat(String key, float value);

	void putInteger(String key, int value);

	void putString(String key, String value);

	/** "" when absent */
	String getString(String key);

	void clear();

	void flush();
}
