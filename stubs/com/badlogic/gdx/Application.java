// Stand-in for libGDX Application: log, type, exit, runnables for the next frame, preferences. Not libGDX's code.
package com.badlogic.gdx;

public interface Application {
	int LOG_NONE = 0, LOG_ERROR = 1, LOG_INFO = 2, LOG_DEBUG = 3;

	/** Shown at LOG_INFO and above */
	void log(String tag, String message);

	/** Shown at LOG_ERROR and above */
	void error(String tag, String message);

	void setLogLevel(int logLevel);

	ApplicationType getType();

	void exit();

	/** Runs on the next frame, before render */
	void postRunnable(Runnable runnable);

	Preferences getPreferences(String name);

	enum ApplicationType {
		Android, Desktop, HeadlessDesktop, Applet, WebGL, iOS
	}
}
