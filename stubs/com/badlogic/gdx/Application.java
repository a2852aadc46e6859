// Stand-in for libGDX Application: log, type, exit, runnables for the next frame, preferences. Not libGDX's code.
package com.badlogic.gdx;

public interface Application {
	int LOG_NONE = 0, LOG_ERROR = 1, LOG_INFO = 2, LOG_DEBUG = 3;

	/** log (shown at LOG_INFO and above) */
	void log(String tag, String message);

	/** error (shown at LOG_ERROR and above) */
	void error(String tag, String message);

	/** setLogLevel */
	void setLogLevel(int logLevel);

	/** getType */
	ApplicationType getType();

	/** exit */
	void exit();

	/** postRunnable: runs on the next frame, before render */
	void postRunnable(Runnable runnable);

	Preferences getPreferences(String name);

	enum ApplicationType {
		Android, Desktop, HeadlessDesktop, Applet, WebGL, iOS
	}
}
