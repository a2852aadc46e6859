/*
 * Hat options with fixed int ids: NONE is 0, then 1 and 2.
 */
package com.fennorio.rockninja.model;

public enum HatType {
    NONE(0), PEASANT_HAT(1), NINJA_HAT(2);

    private int id;

    private HatType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
