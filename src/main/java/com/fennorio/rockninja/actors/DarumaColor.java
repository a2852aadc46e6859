/*
 * ScoreLabels gives RED and BLUE their own colours, while YELLOW falls to its default.
 */
package com.fennorio.rockninja.actors;

/**
 * The three daruma colours; three of one colour in a row make a combo.
 */
public enum DarumaColor {
    YELLOW, RED, BLUE
}
