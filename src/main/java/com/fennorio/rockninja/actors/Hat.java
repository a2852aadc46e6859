/*
 * Counts hat charges: hatType.getId() sets the starting count, each use() spends one, and the hat
 * is active while the count is non-zero, so an id of 2 allows two uses.
 */
package com.fennorio.rockninja.actors;

import com.fennorio.rockninja.model.HatType;

class Hat {

    HatType hatType;
    private int charges;
    private boolean active;

    public Hat(HatType hatType) {
        this.hatType = hatType;
        this.charges = hatType.getId();
        if (charges == 0) {
            active = false;
        } else {
            active = true;
        }
    }

    public void use() {
        this.charges--;
        if (charges == 0) {
            active = false;
        } else {
            active = true;
        }
    }

    public boolean isActive() {
        return active;
    }
}
