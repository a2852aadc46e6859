/*
 * Player states; PlayerActor picks its animation frame from these and ignores input while DEAD.
 */
package com.fennorio.rockninja.actors;

public enum BobState {
    MOVING_LEFT, MOVING_RIGHT, STANDING, DEAD
}
