/*
 * Panels the endless result screen may open next; NONE opens nothing.
 */
package com.fennorio.rockninja.screen;

enum SubScreen {
    NONE,
    THE_DOJO_SCREEN,
    ACHIEVEMENTS_SCREEN;
}
