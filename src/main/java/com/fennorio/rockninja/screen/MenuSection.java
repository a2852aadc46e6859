/*
 * Pending menu step that lets the options listener hand off to credits.
 */
package com.fennorio.rockninja.screen;

enum MenuSection {
	NONE, CREDITS
}
