// Stand-in for libGDX Application.ApplicationType. Not libGDX's code.
package com.badlogic.gdx;

public enum b_2 {
	Android, Desktop, HeadlessDesktop, Applet, WebGL, iOS
}
