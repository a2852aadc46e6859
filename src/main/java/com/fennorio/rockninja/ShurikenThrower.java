package com.fennorio.rockninja;

import com.fennorio.rockninja.model.PowerUpType;

/** Controls how many ravens the player can throw during a shuriken powerup. */
class ShurikenThrower {

    final PowerupManager owner;

    // How many ravens were already thrown
    private int thrown;

    public ShurikenThrower(PowerupManager manager) {
        this.owner = manager;
        this.thrown = 0;
    }

    /** Try to throw a raven */
    public boolean tryThrow() {
        if (owner.isShurikenActive()) {
            if (thrown < PowerupManager.maxRavens) {
                // Throws are spread across the duration: with thrown already at n, the next throw
                // needs progress above n / maxRavens. With 10 ravens over 3.0, the first throw is
                // immediate, the second needs 0.3 elapsed and the third 0.6.
                if (thrown == 0 || owner.getElapsedFraction(PowerUpType.SHURIKEN) > (thrown * 1.0f
                        / PowerupManager.maxRavens)) {
                    thrown++;
                    owner.playerController.throwShuriken();
                    return true;
                }
            }
        }
        return false;
    }

    /** Should be called when shuriken powerup is activated */
    public void reset() {
        // Without this, the count from the previous activation would carry over and block throws.
        thrown = 0;
    }

}
