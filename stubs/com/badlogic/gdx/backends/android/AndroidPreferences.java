// Stand-in for libGDX's Android Preferences: the app's SharedPreferences; puts wait in an editor until flush. Not libGDX's code.
package com.badlogic.gdx.backends.android;

import android.content.SharedPreferences;

import com.badlogic.gdx.Preferences;

public class AndroidPreferences implements Preferences {
	private final SharedPreferences prefs;
	private SharedPreferences.Editor editor;

	public AndroidPreferences(SharedPreferences prefs) {
		this.prefs = prefs;
	}

	private SharedPreferences.Editor edit() {
		if (editor == null)
			editor = prefs.edit();
		return editor;
	}

	public boolean getBoolean(String key, boolean defValue) {
		return prefs.getBoolean(key, defValue);
	}

	public float getFloat(String key, float defValue) {
		return prefs.getFloat(key, defValue);
	}

	public int getInteger(String key, int defValue) {
		return prefs.getInt(key, defValue);
	}

	public String getString(String key, String defValue) {
		return prefs.getString(key, defValue);
	}

	public void putBoolean(String key, boolean value) {
		edit().putBoolean(key, value);
	}

	public void putFloat(String key, float value) {
		edit().putFloat(key, value);
	}

	public void putInteger(String key, int value) {
		edit().putInt(key, value);
	}

	public void putString(String key, String value) {
		edit().putString(key, value);
	}

	public String getString(String key) {
		return getString(key, "");
	}

	public void clear() {
		edit().clear();
	}

	public void flush() {
		if (editor != null) {
			editor.commit();
			editor = null;
		}
	}
}
