/*
 * Supplies the numbers a Body reads. Body takes getBoundsY as its constant vertical acceleration,
 * bounces at getGroundY, and counts as outside once it passes getHeight or getMinY.
 */
package com.fennorio.rockninja;

/**
 * The world a physics body lives in: the size and speed range of new rocks and where they start,
 * the ground they bounce on, gravity, side walls, and how low and how high the world reaches: a body
 * outside that band has left it.
 */
public interface Level {
    float getMaxRadius();

    float getMinRadius();

    float getStartY();

    float getMinSpeed();

    float getMaxSpeed();

    float getGroundY();

    boolean hasWalls();

    /** Vertical acceleration. */
    float getBoundsY();

    float getMinY();

    /** The top of the world. */
    float getHeight();
}
