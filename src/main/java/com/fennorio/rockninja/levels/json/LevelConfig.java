/*
 * Holds one level's settings as a mutable, serializable bean: duration, a walls flag, a message, a
 * bobX value, gravity, and shield and extended-scene flags. Each field has a plain getter and
 * setter with no checks, so any value, including a null message or negative numbers, is stored
 * exactly as given.
 */
package com.fennorio.rockninja.levels.json;

import java.io.Serializable;

public class LevelConfig implements Serializable {

    public static final String LEFT = "L";
    public static final String RIGHT = "R";
    public static final String TOP = "T";

    /**
     * Fixed version ID; changing it makes Java serialization reject instances written with the old
     * value.
     */
    private static final long serialVersionUID = 1L;

    private int duration;
    private boolean walls;
    private String message;
    private int bobX;
    private float gravity;

    private boolean shield;
    private boolean extendedScene;

    /**
     * Leaves every field at its Java default: 0, 0f, false and a null message.
     */
    public LevelConfig() { }

    /**
     * Argument order differs from field order, with message first; shield and extendedScene are
     * not set here and stay false.
     */
    public LevelConfig(String message, int duration, boolean walls, float gravity, int bobX) {
        this.duration = duration;
        this.walls = walls;
        this.gravity = gravity;
        this.message = message;
        this.bobX = bobX;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean getWalls() {
        return walls;
    }

    public void setWalls(boolean walls) {
        this.walls = walls;
    }

    public boolean isExtendedScene() {
        return extendedScene;
    }

    public void setExtendedScene(boolean extendedScene) {
        this.extendedScene = extendedScene;
    }

    public float getGravity() {
        return gravity;
    }

    public void setGravity(float gravity) {
        this.gravity = gravity;
    }

    public boolean isShield() {
        return shield;
    }

    public void setShield(boolean shield) {
        this.shield = shield;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getBobX() {
        return bobX;
    }

    public void setBobX(int bobX) {
        this.bobX = bobX;
    }

}
