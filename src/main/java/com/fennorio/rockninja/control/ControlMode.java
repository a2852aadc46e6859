/*
 * Defines the two steering modes, TILT with id 1 and TOUCH with id 2, so a mode can be stored as a
 * plain int.
 */
package com.fennorio.rockninja.control;

public enum ControlMode {

    TILT(1), TOUCH(2);

    private int id;

    private ControlMode(int id) {
        this.id = id;
    }

    /**
     * Linear scan over values(); any id other than 1 or 2, including 0, returns null, so callers
     * must handle a missing mode.
     */
    public static ControlMode fromId(int id) {
        for (ControlMode cm : ControlMode.values()) {
            if (id == cm.id) {
                return cm;
            }
        }
        return null;
    }

    public int getId() {
        return id;
    }
}
