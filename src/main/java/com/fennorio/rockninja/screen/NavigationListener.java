/*
 * MainMenuScreen calls these right after setting nextScreen to the matching SubScreen.
 */
package com.fennorio.rockninja.screen;

public interface NavigationListener {
	void onOpenDojo();
	void onOpenAchievements();
}
