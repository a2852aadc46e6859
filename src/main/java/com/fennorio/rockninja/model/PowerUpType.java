/*
 * The five power-up kinds, a plain enum with no extra data.
 */
package com.fennorio.rockninja.model;

public enum PowerUpType {
    POTION, SHIELD, ROCK_SHRINK, SHURIKEN, RAVEN
}
