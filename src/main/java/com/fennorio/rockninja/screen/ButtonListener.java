/*
 * Three callbacks that ButtonPanel fires from its resume, restart and menu buttons.
 */
package com.fennorio.rockninja.screen;

public interface ButtonListener {
	void onFirstChoice();
	void onSecondChoice();
	void onThirdChoice();
}
